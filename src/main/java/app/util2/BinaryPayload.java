package app.util2;

/**
 * Base of app.packet.Packet: holds the bytes a packet was built from.
 */
public class BinaryPayload {
  public final byte[] rawData;

  public BinaryPayload(byte[] rawData) {
    // The array is kept, not copied, so later changes by the caller show through.
    this.rawData = rawData;
  }
}
