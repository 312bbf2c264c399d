/*
 * Holds one string computed once when the class initializes, and getTag returns that same value on
 * every call.
 */
package ms.bz.bd.c.telemetry;

/**
 * 提供一个常量
 */
public final class ConstantsHolder {

    public static final String tag;

    public static String getTag() {
        return tag;
    }

    static {
        tag = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
    }
}
