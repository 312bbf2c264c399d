/*
 * Timeout task that jv$6.i posts: if jv$6 has set neither its lu_3 nor its cl flag, it sends a
 * jv$6$2$1 result to jv.y. Either way it clears p_3 through st().
 */
package com.bytedance.msdk.lu.p;

class jv$6$2 implements Runnable {
    final jv$6 this$1;

    public jv$6$2(jv$6 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        boolean isRewarded = jv$6.y(this$1);
        boolean isClosed = jv$6.cl(this$1);

        if (isRewarded || isClosed) {
            this$1.st();
            return;
        }

        // 进入超时补偿逻辑
        jv$6$2$1 o = new jv$6$2$1(this);
        this$1.this$0.y(o);
        this$1.st();
    }
}
