/*
 * Turns text or parsed values back into typed objects. parseJson chooses how to parse the text
 * from its first and last characters. convert then hands the result to the first decoder whose
 * supports accepts the raw class and whose decode returns non-null.
 */
package app.convert;

import app.reflect.TypeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

/**
 * 类型转换
 */
public class TypeMapper {

  /**
   * BeanMapper accepts every class and is last, so it only sees values the earlier decoders
   * declined.
   */
  public static List<Decoder> decoders = new ArrayList<Decoder>();

  static {
    decoders.add(new PassThroughConverter());
    decoders.add(new EnumMapper());
    decoders.add(new DateMapper());
    decoders.add(new PrimitiveMapper());
    decoders.add(new SetMapper());
    decoders.add(new CollectionMapper());
    decoders.add(new ArrayMapper());
    decoders.add(new BeanMapper());
  }

  public static final <T> T convert(Object value, Type type) {
    for (Decoder converter : decoders) {
      final Class<?> clazz = TypeUtils.getRawClass(type);
      if (converter.supports(clazz)) {
        final T result = (T) converter.decode(value, type);
        if (result != null) {
          return result;
        }
      }
    }
    // Returned when no decoder produced a non-null result.
    return null;
  }

  public final static Object parseJson(String text, Type type) {
    if (text == null || text.length() == 0) {
      return null;
    }
    // Text wrapped in [ ] is given to a and text wrapped in { } to b. Anything else goes to the
    // decoders as the trimmed string itself, so " 42 " is converted from "42".
    text = text.trim();
    Object obj = null;
    if (text.startsWith("[") && text.endsWith("]")) {
      obj = new a(text);
    } else if (text.startsWith("{") && text.endsWith("}")) {
      obj = new b(text);
    } else {
      return convert(text, type);
    }
    return convert(obj, type);
  }
}
