/*
 * Queues statistics reports in an encrypted preference and sends them to a server on background
 * threads, removing each report only once a send returns a response. The record methods pass
 * events to a session's config. sendRecord builds a JSON report from that config, and
 * StatDispatcher first stores it through RecordPrefs and then starts a thread that sends it and
 * then drains the queue. RecordPrefs reloads and rewrites the whole queue on every call, under its
 * class lock. SeqCounter keeps persistent counters in the same store.
 */
package cashier.stat;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.biz.StatSession;
import app.core.util.KeyValueStore;
import app.core.util.LogUtil;

import config.ConfigManager;

import channel.StatChannel;

import transport.PlainStatChannel;
import transport.SecureStatChannel;

import org.json.JSONArray;

public class StatFacade {
    /**
     * Every record method returns without effect when the session is null, and only passes the
     * event to the session's config. Nothing is sent until sendRecord or a later flush runs.
     */
    public static void recordEvent(StatSession statSession, String eventId, String action) {
        if (statSession == null) return;
        statSession.config.recordEvent(eventId, action);
    }
    
    public static void record(StatSession statSession, String eventId, String action, String detail) {
        if (statSession == null) return;
        statSession.config.recordEventPair(eventId, action, detail);
    }

    public static void recordException(StatSession statSession, String eventId, String action, Throwable t) {
        if (statSession == null) return;
        statSession.config.recordError(eventId, action, t);
    }

    /**
     * A null throwable is ignored, and the throwable's simple class name becomes the action, so an
     * IllegalStateException is recorded under the action "IllegalStateException".
     */
    public static void recordThrowable(StatSession statSession, String eventId, Throwable t) {
        if (statSession == null) return;
        if (t == null) return;
        statSession.config.recordError(eventId, t.getClass().getSimpleName(), t);
    }
    
    public static void recordError(StatSession statSession, String errorKey, String errorCode, String errorMsg) {
        if (statSession == null) return;
        statSession.config.appendErrorInfo(errorKey, errorCode, errorMsg);
    }

    public static void fail(StatSession statSession, String eventId, String action, Throwable t, String errCode) {
        if (statSession == null) return;
        statSession.config.recordErrorDetail(eventId, action, t, errCode);
    }

    /**
     * Passes no new record, so the started thread only tries to send up to four reports left in
     * the queue by earlier calls.
     */
    public static synchronized void initStat(Context context) {
        StatDispatcher.flushPending(context);
    }

    public static synchronized void sendRecord(Context context, StatSession statSession, String spmA, String spmB) {
        if(context == null || statSession == null) return;
        StatDispatcher.sendWithSession(context, statSession.config, spmA, spmB);
    }

    /**
     * Only stores the report, keyed by spmB, so it waits for a later flush. A second call with the
     * same spmB replaces the earlier report. Any failure is logged and dropped.
     */
    public static synchronized void appendRecord(Context context, StatSession statSession, String spmA, String spmB) {
        if (context == null || statSession == null) return;
        try {
            String json = statSession.config.buildReport(spmA);
            RecordPrefs.appendRecord(context, json, spmB);
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        }
    }

    public static final class ApSeqCounter {
        public static final String apSeqKey = "alipay_cashier_ap_seq_v";
        public static synchronized long nextApSeq(Context context) {
            return SeqCounter.incrementSeq(context, apSeqKey);
        }
    }

    public static final class StatSeqCounter {
        public static final String statSeqKey = "alipay_cashier_statistic_v";
        public static synchronized long nextStatSeq(Context context) {
            return SeqCounter.incrementSeq(context, statSeqKey);
        }
    }

    /**
     * Reads, increments and writes under the SeqCounter class lock, so calls for either key run
     * one at a time. A missing, empty or unparsable value counts as 0, so the first call returns
     * 1. A failed write is ignored, so the returned number may not be stored and the next call can
     * return it again.
     */
    public static final class SeqCounter {
        public static synchronized long incrementSeq(Context context, String key) {
            long current;
            try {
                String seqStr = KeyValueStore.getDecryptedPref(null, context, key, null);
                current = TextUtils.isEmpty(seqStr) ? 0L : Long.parseLong(seqStr);
            } catch (Throwable t) {
                current = 0L;
            }
            long next = current + 1;
            try {
                KeyValueStore.putEncryptedPref(null, context, key, Long.toString(next));
            } catch (Throwable ignored) {
            }
            return next;
        }
    }

    public static final class StatDispatcher {
        public static synchronized void flushPending(Context context) {
            appendAndFlush(context, null, null);
        }

        /**
         * The record is stored before the thread starts, so it stays queued if its send fails. The
         * class lock is held only while appending and starting the thread, not during the network
         * sends.
         */
        public static synchronized void appendAndFlush(final Context context, final String record, final String extra) {
            if (context == null) return;
            if (!TextUtils.isEmpty(record)) {
                RecordPrefs.appendRecord(context, record, extra);
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If the new record cannot be sent, the thread returns without touching the
                    // queue, because earlier queued reports would most likely fail the same way.
                    if (!TextUtils.isEmpty(record)) {
                        boolean ok = trySend(context, record);
                        if (!ok) {
                            return;
                        }
                    }
                    // sends at most four queued records per flush
                    int limit = 4;
                    // peekRecord always returns the oldest entry, and a successful send removes
                    // it, so each pass reaches the next one. With six queued reports that all
                    // succeed, four are sent and two wait for the next flush. A failure stops the
                    // loop, so that report is not retried again in this run.
                    for (int i = 0; i < limit; i++) {
                        String p = RecordPrefs.peekRecord(context);
                        if (TextUtils.isEmpty(p)) {
                            break;
                        }
                        boolean ok = trySend(context, p);
                        if (!ok) {
                            break;
                        }
                    }
                }
            }).start();
        }

        public static synchronized void sendWithSession(Context context, StatReport report, String spmA, String spmB) {
            // A null spmA returns before any report is built. A null spmB is allowed, and
            // appendRecord then keys the report with a random UUID.
            if (context == null || report == null || spmA == null) return;
            String json = report.buildReport(spmA);
            appendAndFlush(context, json, spmB);
        }

        public static boolean trySend(Context context, String p) {
            return sendViaChannel(context, p);
        }

        /**
         * This does not take the StatDispatcher class lock, so an appendAndFlush call does not
         * wait while a send is in progress.
         */
        public static boolean sendViaChannel(Context context, String recordJson) {
            LogUtil.logMspTag("mspl", "stat sub " + recordJson);

            // The channel is chosen again on each send, so a config change applies to the next
            // report.
            boolean useSecureChannel = ConfigManager.getInstance().isSecureChannelEnabled();
            StatChannel channel = useSecureChannel
                ? new SecureStatChannel()
                : new PlainStatChannel();

            try {
                String response = channel.send(null, context, recordJson);
                // Any non-null response counts as success, whatever it contains. Every queued
                // entry with an identical JSON value is removed, including copies under other
                // keys. A null response or an exception leaves the report queued.
                if (response != null) {
                    RecordPrefs.removeRecords(context, recordJson);
                    return true;
                }
                return false;
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
                return false;
            }
        }
    }

    public static final class RecordPrefs {
        public static final String logTag = "RecordPref";
        public static final String recordKey = "alipay_cashier_statistic_record";

        /**
         * The LinkedHashMap keeps insertion order, which gives peekRecord its oldest-first order.
         * Replacing the value under an existing key keeps that key's original position.
         */
        public static final class RecordStore {
            public final LinkedHashMap<String, String> map;
            public RecordStore() {
                map = new LinkedHashMap<String, String>();
            }

            /**
             * Parsing stops at the first bad element but keeps the pairs read before it. If the
             * third element is not a two-item array, only the first two pairs are loaded.
             */
            public RecordStore(String json) {
                map = new LinkedHashMap<String, String>();
                try {
                    JSONArray arr = new JSONArray(json);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONArray pair = arr.getJSONArray(i);
                        String k = pair.getString(0);
                        String v = pair.getString(1);
                        map.put(k, v);
                    }
                } catch (Throwable t) {
                    LogUtil.logThrowable(t);
                }
            }

            /**
             * On failure this returns an empty JSON array, so saving the store empties the stored
             * queue.
             */
            public String toJson() {
                try {
                    JSONArray arr = new JSONArray();
                    for (Map.Entry<String, String> e : map.entrySet()) {
                        JSONArray pair = new JSONArray();
                        pair.put(e.getKey()).put(e.getValue());
                        arr.put(pair);
                    }
                    return arr.toString();
                } catch (Throwable t) {
                    LogUtil.logThrowable(t);
                    return new JSONArray().toString();
                }
            }
        }

        /**
         * A missing or empty value, or a failed read or decrypt, yields an empty store, so callers
         * never receive null.
         */
        public synchronized static RecordStore loadRecords(Context ctx) {
            try {
                String raw = KeyValueStore.getDecryptedPref(null, ctx, recordKey, null);
                if (TextUtils.isEmpty(raw)) {
                    return new RecordStore();
                } else {
                    return new RecordStore(raw);
                }
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
                return new RecordStore();
            }
        }

        public synchronized static void saveRecords(Context ctx, RecordStore store) {
            try {
                // A null store is saved as an empty one, which clears the queue.
                if (store == null) store = new RecordStore();
                KeyValueStore.putEncryptedPref(null, ctx, recordKey, store.toJson());
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
            }
        }

        /**
         * Returns the key used for the record, or null when the context or the record is missing.
         * An empty extra is replaced by a random UUID, so unkeyed records never overwrite each
         * other.
         */
        public synchronized static String appendRecord(Context ctx, String recordJson, String extra) {
            LogUtil.logMspTag(logTag, "stat append " + extra + " , " + recordJson);
            if (ctx == null || TextUtils.isEmpty(recordJson)) return null;

            if (TextUtils.isEmpty(extra)) extra = UUID.randomUUID().toString();
            RecordStore store = loadRecords(ctx);
            // drops the whole queue once it holds more than 20 records
            if (store.map.size() > 20) {
                store.map.clear();
            }
            store.map.put(extra, recordJson);
            saveRecords(ctx, store);
            return extra;
        }

        /**
         * Returns the oldest value without removing it. Removal happens only in removeRecords,
         * after a successful send.
         */
        public synchronized static String peekRecord(Context ctx) {
            LogUtil.logMspTag(logTag, "stat peek");
            if (ctx == null) return null;

            RecordStore store = loadRecords(ctx);
            if (store.map.isEmpty()) {
                return null;
            }

            try {
                Map.Entry<String, String> first = store.map.entrySet().iterator().next();
                return first.getValue();
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
                return null;
            }
        }

        /**
         * Matches on the record's value, not its key, and returns how many entries were removed.
         * If the removal fails, the whole queue is cleared and the number of entries it held is
         * returned.
         */
        public synchronized static int removeRecords(Context ctx, String recordJson) {
            LogUtil.logMspTag(logTag, "stat remove " + recordJson);
            if (ctx == null || TextUtils.isEmpty(recordJson)) return 0;

            RecordStore store = loadRecords(ctx);
            if (store.map.isEmpty()) {
                return 0;
            }

            try {
                ArrayList<String> keysToRemove = new ArrayList<String>();
                for (Map.Entry<String, String> e : store.map.entrySet()) {
                    if (recordJson.equals(e.getValue())) {
                        keysToRemove.add(e.getKey());
                    }
                }

                for (String k : keysToRemove) {
                    store.map.remove(k);
                }

                saveRecords(ctx, store);
                return keysToRemove.size();
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
                int cleared = store.map.size();
                saveRecords(ctx, new RecordStore());
                return cleared;
            }
        }
    }
}
