/*
 * Declares the write, event, config and flush calls an appender answers.
 */
package app.hlog;

import com.oplus.log.core.e;

public interface LogAppender {
    void write(String tag, String message, byte level, int type);

    void writeEvent(e.OooO00o_2 event);

    void setConfig(com.oplus.log.core.OooO0OO config);

    void flush();
}
