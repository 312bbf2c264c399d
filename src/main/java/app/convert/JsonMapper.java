/*
 * Serializes objects to text in two stages. toPlainValue reduces any object, through the ordered
 * encoder list, to simple values, lists and maps. toJson then turns the top-level result into a
 * string through b.d, a or b, depending on its kind.
 */
package app.convert;

import app.reflect.TypeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b;

/**
 * json的封装转换类
 */
public class JsonMapper {

  /**
   * Order decides the result: the first encoder that supports the class and returns non-null wins.
   * The list is public and mutable, so entries added to it take part in every later call.
   */
  public static List<Encoder> encoders = new ArrayList<Encoder>();

  static {
    encoders.add(new PassThroughConverter());
    encoders.add(new EnumMapper());
    encoders.add(new DateMapper());
    encoders.add(new PrimitiveMapper());
    encoders.add(new CollectionMapper());
    encoders.add(new ArrayMapper());
    encoders.add(new BeanMapper());
  }

  public static String toJson(Object object) {
    if (object == null) {
      return null;
    }
    Object obj = toPlainValue(object);
    // Simple values are handed over as their toString text, so the Integer 5 reaches b.d as "5".
    if (TypeUtils.isSimpleType(obj.getClass())) {
      return b.d(obj.toString());
    } else if (Collection.class.isAssignableFrom(obj.getClass())) {
      // The List cast holds for the results of CollectionMapper and ArrayMapper, which both return
      // an ArrayList.
      @SuppressWarnings("unchecked")
      List<Object> list = (List<Object>) obj;
      return new a(list).toString();
    } else if (Map.class.isAssignableFrom(obj.getClass())) {
      @SuppressWarnings("unchecked")
      final Map<String, Object> map = (Map<String, Object>) obj;
      return new b(map).toString();
    } else {
      throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }
  }

  public static Object toPlainValue(Object object) {
    if (object == null) {
      return null;
    }
    for (Encoder converter : encoders) {
      if (converter.supports(object.getClass())) {
        final Object result = converter.encode(object);
        if (result != null) {
          return result;
        }
      }
    }
    // Reached when no encoder both supports the class and returns a non-null value.
    throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
  }
}
