/*
 * Immutable outcome of an interceptor check, where any nonzero code means the request was
 * intercepted.
 */
package sdk.route;

public class InterceptResult {
    public final static InterceptResult DEFAULT = new InterceptResult();

    public final int code;
    public final String message;

    /**
     * This is the only constructor, so code is always 0 here and isIntercepted returns false for
     * every instance, DEFAULT included.
     */
    public InterceptResult() {
        this.code = 0;
        this.message = "";
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIntercepted(){
        return this.code != 0;
    }

    @Override
    public String toString() {
        return "InterceptResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
