/*
 * Pass-through step for proxy requests that forwards the chain's current request unchanged and
 * returns whatever the next step produces.
 */
package com.heytap.mspsdk.proxy;

import com.heytap.mspsdk.interceptor.Chain;
import com.heytap.mspsdk.interceptor.Interceptor;

/**
 * @ClassName ProxyInterceptor
 */
public class ProxyInterceptor implements Interceptor<ProxyRequest,Object> {

    @Override
    public Object intercept(Chain<ProxyRequest, Object> chain) {
        return chain.proceed(chain.getRequest());
    }
}
