/*
 * Encodes an enum constant as its name, and decodes by looking up the constant named
 * value.toString() in the enum class given as type. An unknown name makes Enum.valueOf throw
 * IllegalArgumentException.
 */
package app.convert;

import java.lang.reflect.Type;

public class EnumMapper implements Decoder, Encoder {

  @Override
  public boolean supports(Class<?> clazz) {
    return Enum.class.isAssignableFrom(clazz);
  }

  @Override
  public Object decode(Object value, Type type) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    Object nullObject = Enum.valueOf((Class) type, value.toString());
    return nullObject;
  }

  @Override
  public Object encode(Object value) {
    final Enum<?> enumValue = (Enum<?>) value;
    return enumValue.name();
  }
}
