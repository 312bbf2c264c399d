/*
 * Subclass of cl that exposes lu_3, with e_ and lu guarding against null, and starts a load. y
 * stores the slot, sets lu_3's flag, timestamp and listener, records the same timestamp under io,
 * then calls a().
 */
package com.bytedance.msdk.lu.p;

import android.content.Context;
import android.os.SystemClock;

import com.bytedance.msdk.api.cl_2;

import java.util.concurrent.ConcurrentHashMap;

public class lu extends cl implements com.bytedance.msdk.core.io.cl.cl {

    public lu(Context context) {
        super(context);
    }

    @Override
    public int e_() {
        return lu_3 != null ? lu_3.yv() : 0;
    }

    @Override
    public ConcurrentHashMap<String, cl_2> lu() {
        return lu_3 != null ? lu_3.v() : null;
    }

    @Override
    public com.bytedance.msdk.lu.h.y.cl p() {
        return lu_3;
    }

    @Override
    public void y(Context context, com.bytedance.msdk.api.y.cl adSlot, com.bytedance.msdk.core.io.cl.p.lu listener) {
        y(adSlot);
        lu_3.cl(true);
        // Thread CPU milliseconds, not wall-clock time; the same value goes to lu_3 and to
        // com.bytedance.msdk.core.io.cl.p.y().y under io.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        lu_3.y(currentThreadTimeMillis);
        lu_3.y(listener);

        com.bytedance.msdk.core.io.cl.p.y().y(io, currentThreadTimeMillis);
        a();
    }
}
