/*
 * Abstract telemetry sink: a subclass installed with setInstance receives request timings from
 * TimingRecord, and through onInvoke it receives event-support queries and event reports. The
 * static instance is read and written under the class lock. A TimingRecord reports nothing while
 * no instance is set.
 */
package ms.bz.bd.c.telemetry;

import com.volcengine.mobsecBiz.matrix.MatrixBridge;

import org.json.JSONObject;

public abstract class MetricsHub extends CallbackRegistry.Callback {
    public static MetricsHub instance;

    /**
     * Measures one span. start must run first to set the label and start time; stop or
     * stopDetailed then reports the elapsed milliseconds. For example, a start at 1000 and a stop
     * at 1350 report a duration of 350 with start time 1000.
     */
    public static final class TimingRecord {
        public long startTime;
        public String label;
        public final void start(String label) {
            this.label = label;
            this.startTime = System.currentTimeMillis();
        }

        public final void stop(String target, int status) {
            MetricsHub callback = MetricsHub.getInstance();
            if (callback == null) {
                return;
            }
            long endTime = System.currentTimeMillis();
            callback.onTimingRecorded(endTime - this.startTime, this.startTime, this.label, target, status);
        }

        public final void stopDetailed(String target, int status) {
            MetricsHub callback = MetricsHub.getInstance();
            if (callback == null) {
                return;
            }
            long endTime = System.currentTimeMillis();
            callback.onTimingDetailed(endTime - this.startTime, this.startTime, this.label, target, status);
        }
    }

    public static synchronized MetricsHub getInstance() {
        return instance;
    }

    public static synchronized void setInstance(MetricsHub matrixTeleCallback) {
        instance = matrixTeleCallback;
    }

    // 131073 asks whether an event is supported, 131074 reports an event with three JSON parts
    @Override
    public final Object onInvoke(int callbackType, int what, long when, String type, Object data) throws Throwable {
        if (callbackType == 131073) {
            // A null or unsupported type answers null; a supported one answers a string obtained
            // from MatrixBridge.call.
            return type != null && isSupported(type) ? (String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{}) : null;
        }
        if (callbackType == 131074) {
            // args[0] to args[2] are parsed as JSON objects for params, extra params and tags, in
            // that order. A null or empty array is skipped, and malformed JSON makes JSONObject
            // throw out of onInvoke.
            String[] args = (String[]) data;
            if (type != null && args != null && args.length != 0) {
                onEventReported(type, new JSONObject(args[0]), new JSONObject(args[1]), new JSONObject(args[2]));
            }
        }
        return null;
    }

    abstract public boolean isSupported(String event);

    abstract public void onEventReported(String eventName, JSONObject params, JSONObject extraParams,
                                         JSONObject tags);

    /**
     * Receives timings from TimingRecord.stop, which HttpClient calls when a request fails.
     */
    abstract public void onTimingRecorded(long duration, long startTime, String label, String target, int status);

    /**
     * Receives timings from TimingRecord.stopDetailed, which HttpClient calls once a response code
     * has been read.
     */
    abstract public void onTimingDetailed(long duration, long startTime, String label, String target, int status);
}
