/*
 * Base for packet commands; toBase64 must set type, length and data, which Packet then reads in
 * that order.
 */
package app.packet;

public abstract class Command {
  public static final byte TYPE_FIRST = 0x1;
  public static final byte TYPE_SECOND = 0x2;
  public byte[] data;
  public byte length;
  public byte type;

  public abstract void toBase64() throws Exception;
}
