/*
 * Encodes a Date as its millisecond timestamp and rebuilds a Date from that value. decode requires
 * value to be a Long.
 */
package app.convert;

import java.lang.reflect.Type;
import java.util.Date;

public class DateMapper implements Encoder, Decoder {

  @Override
  public boolean supports(Class<?> clazz) {
    return Date.class.isAssignableFrom(clazz);
  }

  @Override
  public Object decode(Object value, Type type) {
    return new Date((Long) value);
  }

  @Override
  public Object encode(Object value) {
    return ((Date) value).getTime();
  }

}
