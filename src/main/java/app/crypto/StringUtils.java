/*
 * Provides a null-or-empty check and a polynomial string hash that adds each char to result*31
 * with int overflow wrapping, matching String.hashCode. For example, "ab" gives 97*31+98 = 3105,
 * and an empty string gives 0.
 */
package app.crypto;

import java.util.regex.Pattern;

public class StringUtils {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

    public static int javaHash(String str) {
        int length = str.length();
        int result = 0;
        if (length > 0) {
            for (char p : str.toCharArray()) {
                result = (result * 31) + p;
            }
        }
        return result;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
