/*
 * Reward callback given to the helper from jv.p; it does not handle the result in place but wraps
 * it in jv$6$1$1 and hands that to h.lu.
 */
package com.bytedance.msdk.lu.p;

class jv$6$1 implements com.bytedance.msdk.core.admanager.reward.y.cl {
    final jv$6 this$1;

    public jv$6$1(jv$6 outer) {
        this.this$1 = outer;
    }

    @Override
    public void y(com.bytedance.msdk.api.lu.y result) {
        com.bytedance.msdk.y.io.h.lu(new jv$6$1$1(this, result));
    }
}
