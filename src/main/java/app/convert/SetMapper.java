/*
 * Decodes into Set types. It comes before CollectionMapper in TypeMapper's list, so sets get their
 * own construction. Elements of the value of class a are converted one by one to the set's type
 * argument and added to the set built by newSet. There is no encoding side; sets are encoded by
 * CollectionMapper.
 */
package app.convert;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.json.alipay.a;

public class SetMapper implements Decoder {

  @Override
  public boolean supports(Class<?> clazz) {
    return Set.class.isAssignableFrom(clazz);
  }

  @Override
  public Object decode(Object value, Type type) {
    if (!value.getClass().equals(a.class)) {
      return null;
    }
    a array = (a) value;
    // The requested Set type is created where possible, otherwise a HashSet, so duplicate converted
    // elements collapse. A raw Set uses Object.class as its element type.
    Collection<Object> result = newSet(type);
    Type genericType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;

    for (int i = 0; i < array.a(); i++) {
      result.add(TypeMapper.convert(array.a(i), genericType));
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  private static Collection<Object> newSet(Type type) {
    Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    if (raw instanceof Class) {
      Class<?> clazz = (Class<?>) raw;
      if (!clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers())) {
        try {
          return (Collection<Object>) clazz.newInstance();
        } catch (Exception e) {
          // fall through to a default set
        }
      }
      if (SortedSet.class.isAssignableFrom(clazz)) {
        return new TreeSet<Object>();
      }
    }
    return new HashSet<Object>();
  }

}
