/*
 * Contract for the encoders JsonMapper tries in order. A null result passes the value to the next
 * encoder.
 */
package app.convert;

public interface Encoder {

  /**
   * 如果支持对clazz编码,返回true
   */
  boolean supports(Class<?> clazz);

  /**
   * 如果不能编码value,返回null
   */
  Object encode(Object value);
}
