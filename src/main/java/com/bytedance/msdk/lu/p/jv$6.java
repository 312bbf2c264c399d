/*
 * Listener that relays events from the loaded ad to the outer jv. Each event method sends reports
 * through h, then forwards to the listener from jv.lu and to the helper from jv.p. g_ arms a
 * main-looper timeout (jv$6$2), and h and lu cancel it after setting cl and lu_3; if neither has
 * run when it fires, a fallback result goes to jv.y. When hr.y() is true and the ad's vs() is
 * "pangle", a false hr.lu() makes g_, h, h_, lu and p report a failure and return before
 * forwarding.
 */
package com.bytedance.msdk.lu.p;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.y_2;
import com.bytedance.msdk.i.b;
import com.bytedance.msdk.i.hr;
import com.bytedance.msdk.io.h;

class jv$6 implements com.bytedance.msdk.y.cl.cl {
    /**
     * Main-looper handler that holds the timeout; st() clears every callback and message on it,
     * not only the timeout.
     */
    private final Handler p_3;
    final jv this$0;

    /**
     * Set by h() and read by jv$6$2 through cl(jv$6); volatile so the write is seen when the
     * handler runs the task.
     */
    private volatile boolean cl;
    /**
     * Set by lu() and read by jv$6$2 through y(jv$6), with the same visibility reason as cl.
     */
    private volatile boolean lu_3;

    public jv$6(jv outer) {
        this.this$0 = outer;
        this.cl = false;
        this.lu_3 = false;
        p_3 = new Handler(Looper.getMainLooper());
    }

    public static boolean cl(jv$6 o) {
        return o.cl;
    }

    public static boolean y(jv$6 o) {
        return o.lu_3;
    }

    /**
     * Delay comes from com.bytedance.msdk.st.y.y.y().h(); each call queues another task, and only
     * st() removes them.
     */
    private void i() {
        p_3.postDelayed(new jv$6$2(this), com.bytedance.msdk.st.y.y.y().h());
    }

    /**
     * A null token removes all pending callbacks and messages on p_3, whichever call queued them.
     */
    public void st() {
        p_3.removeCallbacksAndMessages(null);
    }

    @Override
    public void g_() {
        // Armed before the pangle check, so the timeout also stays pending on the early return
        // below.
        i();
        String sdkInfo = null;
        // sdkInfo stays null unless hr.y() is true, the ad is pangle, hr.lu() is true and hr.st()
        // is true; it is then passed to the h.y report at the end.
        if (hr.y() && this$0.p_3 != null && "pangle".equals(this$0.p_3.vs())) {
            if (!hr.lu()) {
                this$0.y(true);
                y_2 adError =
                        new y_2(
                                40063,
                                y_2.y(40063));
                String failInfo = b.y();
                // Error 40063 is reported with b.y()'s text and sent to jv.y; none of the
                // listener, helper or logging steps below run.
                h.y(this$0.p_3, this$0.h_3, adError, 1, 0, null, 0L, failInfo);
                jv.y(this$0, adError);
                return;
            }
            if (hr.st()) {
                sdkInfo = b.y();
            }
        }

        if (jv.lu(this$0) != null) {
            jv.lu(this$0).i_();
        }

        // The jv$6$1 callback is registered before y(h_3, p_3) is called, so it is already set
        // when that call runs.
        if (jv.p(this$0).y()) {
            jv.p(this$0).y(new jv$6$1(this));
            jv.p(this$0).y(this$0.h_3, this$0.p_3);
        }

        // io becomes a String by concatenation with an empty string.
        com.bytedance.msdk.core.i.da.y().st(this$0.io + "");

        if (this$0.p_3 != null) {
            com.bytedance.msdk.y.io.lu.y(
                    "TTMediationSDK",
                    (com.bytedance.msdk.y.io.io_2.y(this$0.io, "show_listen")
                            + ("adSlotId：" + this$0.p_3.rt() + "，广告类型：" + (com.bytedance.msdk.cl.y.y(this$0.p_3.ap())))));
            com.bytedance.msdk.core.i.m.y().cl(this$0.io, this$0.p_3.rt());
        }

        this$0.y(this$0.lu_3);
        this$0.lu(this$0.p_3);

        if (this$0.p_3 != null) {
            com.bytedance.msdk.core.lu.lu.y(this$0.p_3.jj(), this$0.io, this$0.p_3.rt());
        }

        long startMillis = System.currentTimeMillis();

        // costMillis is -1 when b.y(p_3) is false; otherwise it is how long b.cl() took, e.g. 3 if
        // it returns 3 ms after startMillis.
        long costMillis = -1;
        String extraInfo = null;
        if (b.y(this$0.p_3)) {
            extraInfo = b.cl();
            costMillis = System.currentTimeMillis() - startMillis;
        }

        h.y(this$0.p_3, this$0.h_3, 0, extraInfo, costMillis, sdkInfo, false);
        com.bytedance.msdk.core.cl.y.st(this$0.io);
        com.bytedance.msdk.core.cl.y.lu(this$0.io);
        com.bytedance.msdk.core.a.p.y(
                1,
                this$0.h_3.g(),
                this$0.p_3.ko(),
                this$0.p_3.xk());
        com.bytedance.msdk.core.st.lu.y(this$0.io, this$0.p_3);
    }

    @Override
    public void h() {
        // The timeout is cancelled and cl is set before any check, so even the pangle failure
        // return stops the fallback.
        st();
        cl = true;
        if (hr.y()) {
            if (this$0.p_3 != null && "pangle".equals(this$0.p_3.vs())) {
                // Event code 3 is reported with 1 on failure and 0 on success; p uses 1, lu uses 2
                // and h_ uses 5 the same way.
                if (!hr.lu()) {
                    String failInfo = b.y();
                    h.y(this$0.p_3, this$0.h_3, 3, 1, 0, failInfo);
                    return;
                } else {
                    h.y(this$0.p_3, this$0.h_3, 3, 0, 0, null);
                }
            }
            // With hr.y() on, forwarding happens only while this$0.c() is false; with it off, the
            // else branch always forwards.
            if (!this$0.c()) {
                this$0.yv();
                if (jv.p(this$0).y()) {
                    jv.p(this$0).cl();
                }
                if (jv.lu(this$0) != null) {
                    jv.lu(this$0).h();
                }
            }
        } else {
            this$0.yv();
            if (jv.p(this$0).y()) {
                jv.p(this$0).cl();
            }

            if (jv.lu(this$0) != null) {
                jv.lu(this$0).h();
            }
        }
    }

    @Override
    public void h_() {
        String sdkInfo = null;
        if (hr.y()) {
            if (this$0.p_3 != null && "pangle".equals(this$0.p_3.vs())) {
                if (!hr.lu()) {
                    String failInfo = b.y();
                    h.y(this$0.p_3, this$0.h_3, 5, 1, 0, failInfo);
                    return;
                }
                if (hr.i()) {
                    sdkInfo = b.y();
                }
            }

            if (!this$0.c()) {
                if (jv.lu(this$0) != null) {
                    jv.lu(this$0).j_();
                }
            }
        } else if (jv.lu(this$0) != null) {
            jv.lu(this$0).j_();
        }
        long startMillis = System.currentTimeMillis();
        long costMillis = -1;
        String extraInfo = null;
        if (b.y(this$0.p_3)) {
            extraInfo = b.cl();
            costMillis = System.currentTimeMillis() - startMillis;
        }
        com.bytedance.msdk.core.cl.y.io(this$0.io);
        h.cl(this$0.p_3, this$0.h_3, 0, extraInfo, costMillis, sdkInfo, this$0.p_3.d());
    }

    @Override
    public void io() {
        this$0.io();
    }

    @Override
    public void lu() {
        st();
        lu_3 = true;
        if (hr.y()) {
            if (this$0.p_3 != null && "pangle".equals(this$0.p_3.vs())) {
                if (!hr.lu()) {
                    String failInfo = b.y();
                    h.y(this$0.p_3, this$0.h_3, 2, 1, 0, failInfo);
                    return;
                } else {
                    h.y(this$0.p_3, this$0.h_3, 2, 0, 0, null);
                }
            }
            if (!this$0.c()) {
                this$0.yv();
                if (!jv.io(this$0) && jv.lu(this$0) != null) {
                    jv.lu(this$0).lu();
                }
            }
        } else {
            this$0.yv();
            if (!jv.io(this$0) && jv.lu(this$0) != null) {
                jv.lu(this$0).lu();
            }
        }
    }

    @Override
    public void p() {
        if (hr.y()) {
            if (this$0.p_3 != null && "pangle".equals(this$0.p_3.vs())) {
                if (!hr.lu()) {
                    String failInfo = b.y();
                    h.y(this$0.p_3, this$0.h_3, 1, 1, 0, failInfo);
                    return;
                } else {
                    h.y(this$0.p_3, this$0.h_3, 1, 0, 0, null);
                }
            }
            if (!this$0.c()) {
                this$0.yv();
                if (jv.p(this$0).y()) {
                    jv.p(this$0).io();
                }
                if (jv.lu(this$0) != null) {
                    jv.lu(this$0).p();
                }
            }
        } else {
            this$0.yv();
            if (jv.p(this$0).y()) {
                jv.p(this$0).io();
            }
            if (jv.lu(this$0) != null) {
                jv.lu(this$0).p();
            }
        }
    }

    @Override
    public void y(@NonNull com.bytedance.msdk.api.lu.y result) {

    }

    @Override
    public void y(@NonNull y_2 adError) {
        long startMillis = System.currentTimeMillis();

        long costMillis = -1;
        String extraInfo = null;
        if (b.y(this$0.p_3)) {
            extraInfo = b.cl();
            costMillis = System.currentTimeMillis() - startMillis;
        }
        h.y(this$0.p_3, this$0.h_3, adError, 1, 0, extraInfo, costMillis);
        jv.y(this$0, adError);
    }
}
