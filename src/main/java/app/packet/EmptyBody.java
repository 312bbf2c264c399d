/*
 * Body with type 0x0 and no data bytes.
 */
package app.packet;

public final class EmptyBody extends Body {
  @Override
  public void prepare() {
    this.type = 0x0;
    this.data = new byte[0];
  }
}
