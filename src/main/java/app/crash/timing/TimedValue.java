/*
 * Pairs a string with the wall-clock time in milliseconds at which of captured it.
 */
package app.crash.timing;

public class TimedValue {
    public String value;
    public long timestampMillis;

    public static TimedValue of(String str) {
        TimedValue value = new TimedValue();
        value.value = str;
        value.timestampMillis = System.currentTimeMillis();
        return value;
    }
}
