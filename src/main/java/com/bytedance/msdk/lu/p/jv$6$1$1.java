/*
 * Runnable posted by jv$6$1: when jv.lu of the outermost jv is non-null, it passes the result to
 * that object's y and then to jv.y with 0.
 */
package com.bytedance.msdk.lu.p;

class jv$6$1$1 implements Runnable {
    final jv$6$1 this$2;
    final com.bytedance.msdk.api.lu.y val$y;

    public jv$6$1$1(jv$6$1 outer, com.bytedance.msdk.api.lu.y result) {
        this.this$2 = outer;
        this.val$y = result;
    }

    @Override
    public void run() {
        if (jv.lu(this$2.this$1.this$0) != null) {
            jv.lu(this$2.this$1.this$0).y(val$y);
            jv.y(this$2.this$1.this$0, val$y, 0);
        }
    }
}
