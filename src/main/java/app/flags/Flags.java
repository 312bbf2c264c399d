package app.flags;

/**
 * Both fields default to false and are shared process-wide.
 */
public class Flags {

    public static boolean initCalled;

    public static boolean initSucceeded;

}
