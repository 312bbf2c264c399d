package app.util2;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

/**
 * Byte helpers that app.packet.Packet builds its fields with; numbers are written big-endian.
 */
public final class ByteUtils {
  /**
   * One generator serves all random fields.
   */
  private static final SecureRandom random = new SecureRandom();

  public static byte[] toBytes(byte value) {
    return new byte[] {value};
  }

  /**
   * One byte per character (its low eight bits).
   */
  public static byte[] toBytes(char first, char second) {
    return new byte[] {(byte) first, (byte) second};
  }

  public static byte[] toBytes(short value) {
    // Big-endian, so 0x1234 gives {0x12, 0x34}.
    return new byte[] {(byte) (value >> 8), (byte) value};
  }

  public static byte[] toBytes(long value) {
    byte[] bytes = new byte[8];
    // This fills from the last byte backwards, so 1L gives seven zero bytes then 0x01.
    for (int i = 7; i >= 0; i--) {
      bytes[i] = (byte) value;
      value >>= 8;
    }
    return bytes;
  }

  public static byte[] randomTwoBytes() {
    return randomBytes(2);
  }

  public static byte[] randomFourBytes() {
    return randomBytes(4);
  }

  private static byte[] randomBytes(int count) {
    byte[] bytes = new byte[count];
    random.nextBytes(bytes);
    return bytes;
  }

  public static byte[] concat(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      // Parts are joined in argument order. An empty part adds nothing, and a null part throws.
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }
}
