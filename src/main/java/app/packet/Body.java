/*
 * Base for packet bodies; prepare must fill type and data before Packet reads them.
 */
package app.packet;

public abstract class Body {
  public byte type;
  public byte[] data;

  public abstract void prepare();
}
