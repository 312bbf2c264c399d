/*
 * Contract for the decoders TypeMapper tries in order. A null result lets the next supporting
 * decoder try.
 */
package app.convert;

import java.lang.reflect.Type;

public interface Decoder {

  /**
   * 如果支持对clazz解码,返回true
   */
  boolean supports(Class<?> clazz);

  /**
   * 如果不能对value解码,返回null
   */
  Object decode(Object value, Type type);
}
