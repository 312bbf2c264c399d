/*
 * Fallback result that the timeout task builds when neither flag of jv$6 is set. It reads its
 * float and string from the outer jv's h_3 slot, returns 0 or an empty string when h_3 is null,
 * returns a fresh empty map, and y always answers true.
 */
package com.bytedance.msdk.lu.p;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

class jv$6$2$1 implements com.bytedance.msdk.api.lu.y {
    final jv$6$2 this$2;

    public jv$6$2$1(jv$6$2 outer) {
        this.this$2 = outer;
    }

    @Override
    public float cl() {
        com.bytedance.msdk.api.y.cl adSlot = this$2.this$1.this$0.h_3;

        if (adSlot != null) {
            return adSlot.r();
        }
        return 0;
    }

    @Override
    @Nullable
    public String lu() {
        com.bytedance.msdk.api.y.cl adSlot = this$2.this$1.this$0.h_3;

        if (adSlot != null) {
            return adSlot.e();
        }

        return "";
    }

    @Override
    @Nullable
    public Map<String, Object> p() {
        return new HashMap<>();
    }

    @Override
    public boolean y() {
        return true;
    }
}
