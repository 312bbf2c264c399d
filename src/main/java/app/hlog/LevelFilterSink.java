/*
 * Forwards a log call to its LogSink only when tag and message are non-empty, the console level is
 * not -1 and the message level reaches that level.
 */
package app.hlog;

import android.text.TextUtils;

import app.logging.AbstractLogger;
import app.logsink.LogSink;

public final class LevelFilterSink extends AbstractLogger {

    public final LogSink delegate;

    public LevelFilterSink(LogSink logSink) {
        delegate = logSink;
    }

    /**
     * With console level 3, a level-2 message is dropped and a level-4 message goes to the
     * delegate; a null delegate drops everything.
     */
    @Override
    public final void printLog(String tag, String message, boolean writeFile, byte logLevel) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
            if (getConsoleLevel() != -1 && logLevel >= getConsoleLevel() && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message) && delegate != null) {
                delegate.write(tag, message, logLevel, getDefaultType());
            }
            if (writeFile && getFileLevel() != -1) {
                getFileLevel();
            }
        }
    }
}
