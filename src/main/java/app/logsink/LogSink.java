/*
 * Output target for formatted log lines and structured events, with a flush call.
 */
package app.logsink;

import com.oplus.log.core.e;

public interface LogSink {
    void write(String tag, String content, byte level, int version);

    void writeEvent(e.OooO00o_2 event);

    void flush();
}
