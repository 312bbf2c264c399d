/*
 * LogSink that forwards write, writeEvent and flush to a DefaultLogSink built in the constructor
 * and given the passed config. The delegate field is public and can be reassigned. Each call
 * checks it for null first, so setting it to null turns every call into a no-op.
 */
package app.logsink;

import com.oplus.log.core.OooO0OO;
import com.oplus.log.core.e;

import app.hlog.DefaultLogSink;
import app.hlog.LogAppender;

public class LogDelegate implements LogSink {
    public LogAppender delegate;

    public LogDelegate(OooO0OO config) {
        DefaultLogSink sink = new DefaultLogSink();
        delegate = sink;
        sink.setConfig(config);
    }

    @Override
    public final void write(String tag, String content, byte type, int version) {
        if (delegate != null) {
            delegate.write(tag, content, type, version);
        }
    }

    @Override
    public final void writeEvent(e.OooO00o_2 event) {
        if (delegate != null) {
            delegate.writeEvent(event);
        }
    }

    @Override
    public final void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }
}
