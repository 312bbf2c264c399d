/*
 * Runs an ordered interceptor list as a pipeline: each interceptor gets a new chain one index
 * further on and continues by calling proceed on it, so an interceptor's logged time includes
 * every later step.
 */
package com.heytap.mspsdk.interceptor;

import com.heytap.mspsdk.log.MspLog;

import java.util.List;

public class RealChain<REQUEST, RESPONSE> implements Chain<REQUEST, RESPONSE> {

    public List<Interceptor<REQUEST, RESPONSE>> interceptors;

    public int index;

    public final REQUEST request;

    public RealChain(List<Interceptor<REQUEST, RESPONSE>> interceptors, int index, REQUEST request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override // com.heytap.mspsdk.interceptor.Chain
    public REQUEST getRequest() {
        return this.request;
    }

    // Runs the interceptor at the current index, handing it a chain positioned at the next one.
    @Override // com.heytap.mspsdk.interceptor.Chain
    public RESPONSE proceed(REQUEST request) {
        // Calling proceed past the end, e.g. index 2 in a two-item list, throws, so the last
        // interceptor must build its response itself.
        if (this.index < 0 || this.index >= this.interceptors.size()) {
            throw new IndexOutOfBoundsException("interceptors out bounds");
        }
        long start = System.currentTimeMillis();
        Interceptor<REQUEST, RESPONSE> interceptor = interceptors.get(this.index);
        // The argument, not this.request, is forwarded, so an interceptor can replace the request.
        RESPONSE intercept = interceptor.intercept(new RealChain<>(this.interceptors, this.index + 1, request));
        long end = System.currentTimeMillis();
        MspLog.iIgnore("StandardListChain", interceptor.getClass().getSimpleName() + ", " + (end - start) + "ms");
        return intercept;
    }
}
