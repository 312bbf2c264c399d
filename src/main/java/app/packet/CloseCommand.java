/*
 * Command with type 0x2 and no payload, so its length byte is 0.
 */
package app.packet;

public final class CloseCommand extends Command {
  @Override
  public void toBase64() throws Exception {
    this.type = 0x2;
    this.data = new byte[0];
    this.length = 0;
  }
}
