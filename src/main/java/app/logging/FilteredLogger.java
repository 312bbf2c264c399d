/*
 * Concrete logger whose printLog checks the level against the file level, and the ignore flag
 * against HLogger's debug and enabled state; it writes nothing itself.
 */
package app.logging;

import app.hlog.HLogger;

public class FilteredLogger extends AbstractLogger {
    @Override
    public void printLog(String tag, String msgBody, boolean ignore, byte level) {
        int fileLevelValue = getFileLevel();
        if (level < fileLevelValue && fileLevelValue == -1) {
            return;
        }

        if (ignore && !HLogger.isDebugEnabled()) {
            HLogger.isEnabled();
        }
    }
}
