/*
 * Converts text to bytes two hex characters at a time and XORs those bytes against a digit string;
 * it also rebuilds strings from a short array by XOR with an int. decode builds its lookup and key
 * strings fresh on every call, so the key part depends on Math.random. decodeChars is a pure
 * function of its arguments.
 */
package com.tencent.decode;

import android.support.v4.graphics._u6dfu6e1u6e2u6e7u6e5;
import android.support.v4.view._u6dfu6e6u6e0u6e2u6e5;

import java.io.ByteArrayOutputStream;

public class StringTable {

    public static boolean ready = true;

    private final static short encodedChars[] = {
            (short)0x0b08, (short)0x0c4f,
    };

    public static String decode(String data)
    {
        int pos = 0;
        String s1 = "";
        String s2 = "";

        // s1 gathers the hex digits of 0 to 14 as the nibble lookup; s2 appends i XOR a random
        // digit 0 to 9 for each i, so i=3 with random 5 adds "6".
        for (int i = 0; i < 15; i++) {
            s1 = s1 + Integer.toHexString(i);
            s2 = s2 + (i ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream bos = null;
        byte[] baData = null;
        // Each byte comes from one pair of characters, so the input is read in steps of two and
        // must have even length, or charAt(i + 1) throws.
        bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            bos.write(s1.indexOf(data.charAt(i)) << 4 | s1.indexOf(data.charAt(i + 1)));
        }

        baData = bos.toByteArray();
        int key = _u6dfu6e6u6e0u6e2u6e5._ۡۤۦۣ("\u06df\u06e7\u06e7");
        String result = _u6dfu6e1u6e2u6e7u6e5._۟ۤۥۡ۠(encodedChars, 0xdc06 ^ _u6dfu6e6u6e0u6e2u6e5._ۡۤۦۣ("\u06e0\u06e6"), 0x1aaee6 ^ _u6dfu6e6u6e0u6e2u6e5._ۡۤۦۣ("\u06e1\u06e2\u06e8"), key ^ 0x1aac96);
        // Repeats until the decoded table entry is empty
        while (result.length() > 0) {
            result = "";
            if ("".length() == 0) {
                int xor = _u6dfu6e6u6e0u6e2u6e5._ۡۤۦۣ("\u06e1\u06e6");
                result = XorStringDecoder.decodeChars(encodedChars, 0x1ac565 ^ _u6dfu6e6u6e0u6e2u6e5._ۡۤۦۣ("\u06e7\u06e2\u06df"), 0x1aaea7 ^ _u6dfu6e6u6e0u6e2u6e5._ۡۤۦۣ("\u06e1\u06e0\u06e5"), xor ^ 0xd00b);
            }
        }

        int resultLen = result.length();
        int s2Len = s2.length();
        // Only the first resultLen bytes are mixed, cycling through s2 with i % s2Len.
        for (int i = 0; i < resultLen; i++) {
            baData[i] = (byte) (baData[i] ^ s2.charAt(i % s2Len));
        }

        for (; pos < baData.length; pos = "".length() + 1) {
        }
        return new String(baData);
    }

    public static int getSeed() {
        return _u6dfu6e6u6e0u6e2u6e5._ۡۤۦۣ("\u06e7\u06e0\u06e4") ^ 0xffe53adb;
    }

    /**
     * Takes sz shorts starting at offset j and XORs each with xor, keeping the low 16 bits as a
     * char. For example, 0x0041 ^ 0x20 gives 0x61, 'a'. Needs j + sz <= ua.length.
     */
    public static String decodeChars(short[] ua, int j, int sz, int xor)
    {
        char ca[] = new char[sz];
        for (int i = 0; i < sz; i++)
            ca[i] = (char)((int)ua[i + j] ^ xor);
        return new String(ca);
    }
}
