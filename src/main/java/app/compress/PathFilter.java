package app.compress;

/**
 * Do filter
 */
public interface PathFilter {

  /**
   * Judging by the file path.
   *
   * @param path The path.
   * @return Whether to adopt.
   */
  boolean accept(String path);

}
