/*
 * Converts an int to four big-endian bytes, so 0x01020304 becomes {1, 2, 3, 4}; negative inputs
 * keep their low byte through the cast.
 */
package app.crypto;

public class IntBytes {
    public static byte[] intToBytes(int value) {
        byte[] result = new byte[4];
        result[3] = (byte) (value % 256);
        result[2] = (byte) ((value >> 8) % 256);
        result[1] = (byte) ((value >> 16) % 256);
        result[0] = (byte) ((value >> 24) % 256);
        return result;
    }
}
