/*
 * Decodes a Base64 string with default flags into a String.
 */
package app.cursor;

import android.util.Base64;

public class Base64Decoder {
    public static String base64Decode(String str) {
        return new String(Base64.decode(str.getBytes(), 0));
    }
}
