/*
 * Performs HTTP GET and POST requests and file downloads over HttpURLConnection, returning a
 * two-element array of the status code as a string and the response body. post, get and getFile
 * all call request and differ only in the body, cookie and target file they pass. Each request is
 * timed through a MetricsHub.TimingRecord, so an installed MetricsHub sees its duration, its URL
 * as the label, and its status. Header names and values, and the POST method name, come from
 * MatrixBridge.call.
 */
package ms.bz.bd.c.telemetry;

import com.volcengine.mobsecBiz.matrix.MatrixBridge;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class HttpClient extends HttpBase {

    /**
     * Built on the first HTTPS request and reused after that; if building it throws, it stays null
     * and the next HTTPS request tries again.
     */
    public SSLSocketFactory sslSocketFactory;

    /**
     * Returns {statusCode, body}. statusCode stays -1 when no response code was read, and body is
     * null unless the status is 200 and no filePath was given. Exceptions are caught and turned
     * into {status, null} instead of being thrown.
     */
    public final Object[] request(String url, byte[] body, String cookie, String token, String filePath, boolean isPost) {
        HttpURLConnection connection = null;
        BufferedInputStream is = null;
        DataOutputStream out = null;

        byte[] result = null;
        int statusCode = -1;


        MetricsHub.TimingRecord requestTimingRecord = new MetricsHub.TimingRecord();

        try {
            URL urlObj = new URL(url);

            connection = (HttpURLConnection) urlObj.openConnection();
            if (connection instanceof HttpsURLConnection) {
                // a failed TLS setup is ignored and the request goes on without the custom factory
                try {
                    if (sslSocketFactory == null) {
                        // The second null check inside the lock covers a thread that waited while
                        // another thread built the factory, so concurrent first requests build
                        // only one.
                        synchronized (HttpClient.class) {
                            if (sslSocketFactory == null) {
                                SSLContext sslContext = SSLContext.getInstance((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}));
                                // Null arguments make SSLContext use the default key managers,
                                // trust managers and random source.
                                sslContext.init(null, null, null);
                                sslSocketFactory = sslContext.getSocketFactory();
                            }
                        }
                    }
                    if (sslSocketFactory != null) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                    }
                } catch (Exception ignored) {
                }
            }

            // Connecting may take up to 10 seconds and each read may wait up to 5 seconds before a
            // timeout exception, which the catch turns into a failure result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(5000);

            connection.setRequestProperty((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}), (String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}));
            connection.setRequestProperty((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}), (String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}));
            connection.setRequestProperty((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}), (String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}));
            connection.setRequestProperty((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}), (String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}));

            // The cookie and token headers are added only when their value has non-whitespace
            // content; the cookie is passed through a format string first.
            if (cookie != null && cookie.trim().length() > 0) {
                connection.setRequestProperty((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}), String.format((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}), cookie));
            }
            if (token != null && token.trim().length() > 0) {
                connection.setRequestProperty((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}), token);
            }

            // Timing starts after the headers are set, so it covers sending the body and waiting
            // for the response code.
            requestTimingRecord.start(url);
            if (isPost) {
                connection.setRequestMethod((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}));
                connection.setDoOutput(true);
                out = new DataOutputStream(connection.getOutputStream());
                out.write(body);
                out.flush();
            }
            // For a POST this completes the already flushed body; when nothing was written, the
            // request goes out as a GET.
            statusCode = connection.getResponseCode();
            // A request that got a response code is recorded here. If reading the body then fails,
            // the catch records it again through stop with the same status.
            requestTimingRecord.stopDetailed(connection.getHeaderField((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{})), statusCode);

            // Any status other than 200 returns without a body; for example, a 404 gives {"404",
            // null}.
            if (statusCode == 200) {
                is = new BufferedInputStream(connection.getInputStream());
                OutputStream outputStream;

                // With filePath set, the body goes to that file and the returned body is null;
                // otherwise it is buffered in memory and returned.
                if (filePath != null) {
                    outputStream = new FileOutputStream(filePath);
                } else {
                    outputStream = new ByteArrayOutputStream();
                }

                int len;
                byte[] buf = new byte[256];
                while ((len = is.read(buf)) > 0) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();

                if (outputStream instanceof ByteArrayOutputStream) {
                    result = ((ByteArrayOutputStream) outputStream).toByteArray();
                }
                outputStream.close();
            }
            return new Object[]{String.valueOf(statusCode), result};
        } catch (Exception e) {
            MatrixBridge.call(16777217, 0, 0, "", new byte[]{});
            requestTimingRecord.stop(connection != null ? connection.getHeaderField((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{})) : null, statusCode);
            return new Object[]{String.valueOf(statusCode), null};
        } finally {
            // Runs on every path to release the streams and the connection through the inherited
            // close helpers.
            closeInput(is);
            closeOutput(out);
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ex) {
                    MatrixBridge.call(16777217, 0, 0, "", new byte[]{});
                }
            }
        }
    }

    @Override
    public final Object[] post(String strUrl, byte[] data, String cookie, String token) {
        MatrixBridge.call(16777217, 0, 0, "", new byte[]{});
        // POST is the only path that sends a body.
        return request(strUrl, data, cookie, token, null, true);
    }

    @Override
    public final Object[] get(String strUrl, String cookie, String token) {
        return request(strUrl, null, cookie, token, null, false);
    }

    @Override
    public final Object[] getFile(String strUrl, String filePath, String token) {
        // Downloads send no cookie and write the body to filePath.
        return request(strUrl, null, null, token, filePath, false);
    }

}
