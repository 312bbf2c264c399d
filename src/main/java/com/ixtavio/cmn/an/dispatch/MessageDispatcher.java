/*
 * Routes logging events to one LogTarget by numbered event codes. post wraps each event and its
 * code in a Runnable for the TaskQueue, which later calls dispatch. dispatch casts the event to
 * the type its code expects and forwards it to the target. Code 1 must come first, because it
 * creates and starts the target, and codes 2 to 7 do nothing while the target is null. Each branch
 * catches Throwable, so a wrong event type or a failing target drops only that event.
 */
package com.ixtavio.cmn.an.dispatch;

import android.text.TextUtils;

import com.ixtavio.cmn.an.log.dispatch.target.DefaultTarget;
import com.ixtavio.cmn.an.log.dispatch.target.LogTarget;
import com.ixtavio.cmn.an.log.dispatch.target.SystemTarget;

import com.ixtavio.cmn.an.log.dispatch.event.DataEvent;
import com.ixtavio.cmn.an.log.dispatch.event.ErrorEvent;
import com.ixtavio.cmn.an.log.dispatch.event.PairEvent;
import com.ixtavio.cmn.an.log.dispatch.event.ResultEvent;
import com.ixtavio.cmn.an.log.dispatch.event.StartEvent;
import com.ixtavio.cmn.an.log.dispatch.event.StopEvent;

import app.hlog.HLogger;

public class MessageDispatcher {
    private TaskQueue handler = new TaskQueue();
    /**
     * Null until the first start event, then shared by every later code.
     */
    private LogTarget target;

    /**
     * Picks SystemTarget only when the config mode is 2 and HLogger resolves; otherwise it keeps
     * any existing target and falls back to DefaultTarget. For example, a mode 2 start followed by
     * a mode 1 start keeps the SystemTarget, because the second check finds a non-null target.
     */
    private void initTarget(StartEvent start) {
        if (start.config.mode == 2 && isAvailable()) {
            this.target = new SystemTarget();
            LogUtil.isLoggable();
        }
        if (this.target == null) {
            this.target = new DefaultTarget();
            LogUtil.isLoggable();
        }
    }

    /**
     * The event is not checked here; null and mismatched events are filtered only when the queued
     * task reaches dispatch.
     */
    public void post(final Object event, final int what) {
        this.handler.enqueue(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                MessageDispatcher.this.dispatch(event, what);
            }
        });
    }

    // Resolving the class fails with a Throwable when the logger library is not bundled.
    private boolean isAvailable() {
        // Returns true whenever the name lookup completes, whatever the name or the logging check
        // gives; only a thrown resolution failure yields false.
        try {
            String name = HLogger.class.getCanonicalName();
            if (!TextUtils.isEmpty(name) && LogUtil.isLoggable()) {
                name.concat(" exits");
                return true;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public void dispatch(Object event, int what) {
        // A null event is dropped for every code, including start.
        if (event == null) {
            return;
        }
        // Codes outside 1 to 7 match no case and are ignored.
        switch (what) {
            case 1:
                try {
                    // A non-StartEvent throws here before initTarget runs and leaves the target
                    // unchanged; if start throws, the new target stays assigned.
                    StartEvent start = (StartEvent) event;
                    initTarget(start);
                    this.target.start(start.config);
                    break;
                } catch (Throwable th) {
                    break;
                }
            case 2:
                try {
                    LogTarget logTarget = this.target;
                    if (logTarget != null) {
                        logTarget.onResult((ResultEvent) event);
                        break;
                    }
                } catch (Throwable th2) {
                    break;
                }
                break;
            case 3:
                try {
                    LogTarget logTarget2 = this.target;
                    if (logTarget2 != null) {
                        PairEvent event2 = (PairEvent) event;
                        logTarget2.onPair(event2.first, event2.second);
                        break;
                    }
                } catch (Throwable th3) {
                    break;
                }
                break;
            case 4:
                try {
                    LogTarget logTarget3 = this.target;
                    if (logTarget3 != null) {
                        logTarget3.onError(((ErrorEvent) event).error);
                        break;
                    }
                } catch (Throwable th4) {
                    break;
                }
                break;
            case 5:
                try {
                    LogTarget logTarget4 = this.target;
                    if (logTarget4 != null) {
                        // Flush takes no payload, so the event's type is never checked for code 5.
                        logTarget4.flush();
                        break;
                    }
                } catch (Throwable th5) {
                    break;
                }
                break;
            case 6:
                try {
                    LogTarget logTarget5 = this.target;
                    if (logTarget5 != null) {
                        logTarget5.onData(((DataEvent) event).data);
                        break;
                    }
                } catch (Throwable th6) {
                    break;
                }
                break;
            case 7:
                try {
                    LogTarget logTarget6 = this.target;
                    if (logTarget6 != null) {
                        // The target field is not cleared, so events after a stop still reach the
                        // stopped target.
                        logTarget6.stop(((StopEvent) event).reason);
                        break;
                    }
                } catch (Throwable th7) {
                    break;
                }
                break;
        }
    }
}
