/*
 * One pipeline step that receives the chain and returns a response.
 */
package com.heytap.mspsdk.interceptor;

public interface Interceptor<REQUEST, RESPONSE> {

    RESPONSE intercept(Chain<REQUEST, RESPONSE> chain);

}
