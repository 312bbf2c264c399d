/*
 * Single-method hook that inspects a RouteRequest and returns an InterceptResult.
 */
package sdk.route;

public interface Interceptor {
    InterceptResult intercept(RouteRequest routeRequest);
}
