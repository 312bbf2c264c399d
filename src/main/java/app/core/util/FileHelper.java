/*
 * File-system helpers for serving a local file to a WebView, deleting a directory tree and loading
 * a JSON file. createFileResponse picks the MIME type through getFileExtension. createFileResponse
 * and readFileToJson log failures through LogUtil and return null instead of throwing.
 */
package app.core.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;

public class FileHelper {

    /**
     * Returns null for an empty path, a missing file or any failure while opening it. The open
     * stream is handed to the response to read from. The wildcard CORS header lets pages of any
     * origin read the file, and the MIME type is null for an extension MimeTypeMap does not know.
     */
    public static WebResourceResponse createFileResponse(String absolutePath) {
        WebResourceResponse response = null;
        if (!TextUtils.isEmpty(absolutePath)) {
            File file = new File(absolutePath);
            if (file.exists()) {
                try {
                    InputStream is = new FileInputStream(file);
                    String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(absolutePath));
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Access-Control-Allow-Origin", "*");
                    response = new WebResourceResponse(mime, "UTF-8", is);
                    response.setResponseHeaders(map);
                } catch (Throwable th) {
                    LogUtil.logThrowable(th);
                }
            }
        }
        return response;
    }

    /**
     * Depth-first: children are deleted before their directory, because File.delete fails on a
     * non-empty directory. A path that is missing or is a plain file is left untouched, and delete
     * results are not checked.
     */
    public static void deleteRecursively(String cacheId) {
        File path = new File(cacheId);
        if (path.exists() && path.isDirectory()) {
            File[] list = path.listFiles();
            if (list != null) {
                for (File item : list) {
                    if (item.isDirectory()) {
                        deleteRecursively(item.getAbsolutePath());
                    } else {
                        item.delete();
                    }
                }
            }
            path.delete();
        }
    }

    /**
     * Returns the text after the last dot; with no dot lastIndexOf gives -1, so the whole string
     * comes back, e.g. "a/b.tar.gz" gives "gz" and "README" gives "README".
     */
    public static String getFileExtension(String item) {
        return item.substring(item.lastIndexOf(".") + 1);
    }

    /**
     * Reads line by line and joins the lines without separators before parsing, which JSON
     * whitespace rules allow; a missing file or malformed JSON yields null.
     */
    public static JSONObject readFileToJson(String filePath) {
        JSONObject result = null;
        try {
            StringBuilder sb = new StringBuilder();
            InputStream ios = new FileInputStream(filePath);
            BufferedReader br = new BufferedReader(new InputStreamReader(ios));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            br.close();
            String mspResultStr = sb.toString();
            LogUtil.logMspTag("mspl", "readFileToJSON result=" + mspResultStr);
            result = new JSONObject(mspResultStr);
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
        }
        return result;
    }
}
