/*
 * Appends log records to one file set through static configuration. configure stores the
 * directory, file name and header, and each write produces a single line: the header followed by
 * comma-separated entries. Nothing is written while the name or header is blank by
 * StringUtils.isBlank. All public methods except stackTraceToString are synchronized on the class,
 * so concurrent callers write whole lines.
 */
package app.upload;

import app.util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志，追加写入到日志文件
 */
public class LogFile {


  public static String logDir = "";

  public static String logFileName = "";

  public static String logHeader = "";


  public static synchronized void append(String logline) {
    List<String> logs = new ArrayList<String>();
    logs.add(logline);
    writeLines(logs);
  }

  public static synchronized void configure(String logDir1, String logFileName1,
      String logHeader1) {
    logDir = logDir1;
    logFileName = logFileName1;
    logHeader = logHeader1;
  }

  public static synchronized void appendThrowable(Throwable t) {
    List<String> logs = new ArrayList<String>();
    logs.add(stackTraceToString(t));
    writeLines(logs);
  }

  /**
   * All entries of the list land on one output line. For example, header "H" with lines ["x", "y"]
   * writes "H, x, y" and a newline.
   */
  public static synchronized void writeLines(List<String> lines) {
    if (StringUtils.isBlank(logFileName) || StringUtils.isBlank(logHeader)) {
      return;
    }
    StringBuffer buf = new StringBuffer();
    buf.append(logHeader);
    for (String line : lines) {
      buf.append(", " + line);
    }
    buf.append("\n");
    // Any exception during file work is swallowed, so logging never throws to its caller.
    try {
      File dir = new File(logDir);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      File file = new File(logDir, logFileName);

      if (!file.exists()) {
        file.createNewFile();
      }
      long filelen = file.length();
      long writelen = buf.length();
      /** 50k **/
      long maxlen = 1024 * 50;
      FileWriter writer = null;
      // The file length in bytes is added to the buffer length in characters. When the sum exceeds
      // 51200, the writer opens without append, so the file restarts with just this line.
      if (filelen + writelen <= maxlen) {
        writer = new FileWriter(file, true);
      } else {
        writer = new FileWriter(file);
      }
      writer.write(buf.toString());
      writer.flush();
      writer.close();
    } catch (Exception e) {
    }
  }

  /**
   * Renders the full printed stack trace as text, or an empty string for null.
   */
  public static String stackTraceToString(Throwable e) {
    if (e != null) {
      StringWriter sw = new StringWriter();
      PrintWriter writer = new PrintWriter(sw);
      e.printStackTrace(writer);
      return sw.toString();
    }
    return "";
  }

}
