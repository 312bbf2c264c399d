/*
 * Uploads one log file from a directory and deletes the older ones. File names are sorted, and the
 * newest file not named after today is read, wrapped in a small JSON object and sent through
 * ReportApi.logCollect. That file and all files before it in sorted order are then deleted, except
 * that a failed upload keeps the uploaded file. startUpload runs this once on a new thread through
 * UploadTask.
 */
package app.upload;

import app.report2.ReportApi;
import app.util.FileUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志上传类，只上传log文件夹下面不是今天日期的日志
 */
public class LogUploader {

  public File logDirectory = null;
  public ReportApi collector = null;

  /**
   * Builds an object with type "id" and error holding the given text. A failure while filling it
   * yields an empty string.
   */
  public static String buildErrorJson(String stack) {
    JSONObject err = new JSONObject();
    try {
      err.put("type", "id");
      err.put("error", stack);
    } catch (Exception e) {
      return "";
    }
    return err.toString();
  }

  public static void runUpload(LogUploader uploader) throws JSONException {
    uploader.uploadPendingLogs();
  }

  public LogUploader(String directory, ReportApi reportApi) {
    logDirectory = new File(directory);
    this.collector = reportApi;
  }

  /**
   * 上传最新的日志文件，如果在今天，则上传上一个，否则上传当前文件
   * 
   * @throws JSONException
   */
  public final synchronized void uploadPendingLogs() throws JSONException {
    if (logDirectory == null) {
      return;
    }
    if (!logDirectory.exists() || !logDirectory.isDirectory() || logDirectory.list().length == 0) {
      return;
    }
    List<String> fileNames = new ArrayList<String>();
    for (String fileName : logDirectory.list()) {
      fileNames.add(fileName);
    }
    // Names in the yyyyMMdd.log form sort lexicographically in date order, so the last name is the
    // most recent day.
    Collections.sort(fileNames);
    String latestLogFile = fileNames.get(fileNames.size() - 1);

    // 总共多少文件
    int totalFileCount = fileNames.size();
    // 获取今天日志文件名
    String today = todayLogName();
    if (latestLogFile.equals(today)) {
      if (fileNames.size() < 2) {
        // 只有未上传的今天日志，则不上传.
        return;
      } else {
        latestLogFile = fileNames.get(fileNames.size() - 2);
        totalFileCount--;
      }
    }
    // 只上传最新的日志
    String content = FileUtils.readFile(logDirectory.getAbsolutePath(), latestLogFile);
    String json = buildErrorJson(content);
    // 上传失败时保留该日志
    if (!collector.logCollect(json)) {
      totalFileCount--;
    }
    // With older files d1 and d2 plus today's file, latest becomes d2 and the count becomes 2. A
    // successful upload then deletes d1 and d2, a failed one deletes only d1, and today's file
    // survives either way.
    int removeFileIndex = totalFileCount;
    // 删除以前的日志
    for (int i = 0; i < removeFileIndex; i++) {
      String fileName = fileNames.get(i);
      File logFile = new File(logDirectory, fileName);
      logFile.delete();
    }
  }

  @SuppressLint("SimpleDateFormat")
  public static String todayLogName() {
    Calendar calendar = Calendar.getInstance();
    Date date = calendar.getTime();
    SimpleDateFormat formater = new SimpleDateFormat("yyyyMMdd");
    return formater.format(date) + ".log";
  }


  /**
   * Each call starts a new thread. Because uploadPendingLogs is synchronized, passes on the same
   * instance run one at a time.
   */
  public void startUpload(Context context) {
    UploadTask task = new UploadTask(this);
    new Thread(task).start();
  }

}
