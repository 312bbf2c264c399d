/*
 * Runnable that performs one upload pass for its LogUploader. Any exception it throws is written
 * to LogFile instead of ending the thread.
 */
package app.upload;

public class UploadTask implements Runnable {

  public final LogUploader owner;

  public UploadTask(LogUploader owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      LogUploader.runUpload(owner);
    } catch (Exception e) {
      LogFile.appendThrowable(e);
    }
  }

}
