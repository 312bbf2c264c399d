/*
 * Command that carries a string as UTF-8 bytes, with type 0x1.
 */
package app.packet;

public final class TextCommand extends Command {
  public final String command;

  public TextCommand(String text) {
    this.command = text;
  }

  @Override
  public void toBase64() throws Exception {
    this.type = 0x1;
    this.data = this.command.getBytes("UTF-8");
    // The length is cast to a byte: 200 bytes store -56, which reads back as 200 through & 255,
    // while 300 bytes store 44.
    this.length = (byte) this.data.length;
  }
}
