/*
 * Level-named entry points a caller gets from HLogger.getWriter. The write forms add a flag for
 * file output, and the short forms take only tag and message.
 */
package app.hlog;

public interface LogWriter {
    void writeVerbose(String tag, String message, boolean writeFile);
    void writeDebug(String tag, String message, boolean writeFile);
    void writeInfo(String tag, String message, boolean writeFile);
    void writeWarn(String tag, String message, boolean writeFile);
    void writeError(String tag, String message, boolean writeFile);
    void verbose(String tag, String message);
    void debug(String tag, String message);
    void error(String tag, String message);
}
