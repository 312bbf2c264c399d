/*
 * Maps arbitrary objects to and from their fields by reflection. encode walks the class and each
 * superclass up to Object, collecting non-null encoded field values into a map sorted by name.
 * decode creates an instance with the no-argument constructor, then for each field whose name
 * makes object.b(key) true it stores the value converted by TypeMapper to the field's generic
 * type.
 */
package app.convert;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public class BeanMapper implements Decoder, Encoder {

  /**
   * Reads one field reflectively and passes it through JsonMapper. A null field, a null object or
   * the synthetic this$0 reference to an enclosing instance yields null, so encode leaves that
   * field out.
   */
  public static Object fieldValue(Field field, Object object) {
    if (field == null || object == null) {
      return null;
    } else if ("this$0".equals(field.getName())) {
      return null;
    }
    final boolean oldaccessiable = field.isAccessible();
    field.setAccessible(true);
    Object fieldValue = null;
    try {
      fieldValue = field.get(object);
    } catch (IllegalAccessException e) {
      throw BeanMapper.<RuntimeException>sneakyThrow(e);
    }

    if (fieldValue == null) {
      return null;
    }
    field.setAccessible(oldaccessiable);
    return JsonMapper.toPlainValue(fieldValue);
  }

  @Override
  public boolean supports(Class<?> clazz) {
    // Accepts every class, which is why it sits last in both the encoder and decoder lists,
    // catching whatever earlier entries did not handle.
    return true;
  }

  @Override
  public Object decode(Object value, Type type) {
    if (!value.getClass().equals(b.class)) {
      return null;
    }
    b object = (b) value;
    Class<?> clazz = (Class<?>) type;
    Object result = null;
    try {
      // Requires a reachable no-argument constructor; reflective exceptions are rethrown unchanged
      // and unchecked.
      result = clazz.newInstance();
      while (!clazz.equals(Object.class)) {
        final Field[] fields = clazz.getDeclaredFields();
        if (fields == null || fields.length <= 0) {
          clazz = clazz.getSuperclass();
          continue;
        }
        for (Field field : fields) {
          final String key = field.getName();
          final Type itemType = field.getGenericType();
          final int modifiers = field.getModifiers();
          // Static final fields are skipped because they cannot be set; static non-final fields
          // are still written.
          if (object.b(key) && !(Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers))) {
            field.setAccessible(true);
            field.set(result, TypeMapper.convert(object.a(key), itemType));
          }
        }
        clazz = clazz.getSuperclass();
      }
    } catch (InstantiationException e) {
      throw BeanMapper.<RuntimeException>sneakyThrow(e);
    } catch (IllegalAccessException e) {
      throw BeanMapper.<RuntimeException>sneakyThrow(e);
    }
    return result;
  }

  @Override
  public Object encode(Object value) {
    // The TreeMap keeps keys in alphabetical order. Superclasses are visited after the subclass,
    // so when a field name repeats up the hierarchy, the superclass value overwrites the subclass
    // value.
    Map<String, Object> result = new TreeMap<String, Object>();
    Class<?> clazz = value.getClass();
    while (true) {
      final Field[] fields = clazz.getDeclaredFields();
      if (clazz.equals(Object.class)) {
        break;
      } else if (fields != null && fields.length > 0) {
        for (Field field : fields) {
          final Object fieldValue = fieldValue(field, value);
          if (fieldValue != null) {
            result.put(field.getName(), fieldValue);
          }
        }
      }
      clazz = clazz.getSuperclass();
    }

    return result;
  }

  // 不包装地抛出受检异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original checked exception propagates without a
    // wrapper; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

}
