/*
 * Converts collections. encode copies any Collection into a list of plain values. decode creates a
 * concrete collection for the requested type and fills it with elements converted to the type's
 * first type argument. createCollection picks the implementation by asking which standard class
 * the requested raw class can hold.
 */
package app.convert;

import app.reflect.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.a;

public class CollectionMapper implements Decoder, Encoder {

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Collection<Object> createCollection(Class<?> rawClass, Type type) {
    Collection date = null;
    if (rawClass == AbstractCollection.class) {
      date = new ArrayList();
    } else if (rawClass.isAssignableFrom(HashSet.class)) {
      date = new HashSet();
    } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
      date = new LinkedHashSet();
    } else if (rawClass.isAssignableFrom(TreeSet.class)) {
      date = new TreeSet();
    } else if (rawClass.isAssignableFrom(ArrayList.class)) {
      date = new ArrayList();
    } else if (rawClass.isAssignableFrom(EnumSet.class)) {
      Type itemType;
      if (type instanceof ParameterizedType) {
        itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
      } else {
        itemType = Object.class;
      }
      // EnumSet needs the element class, taken from the first type argument, with Object.class
      // used for a raw type.
      date = (Collection<Object>) EnumSet.noneOf((Class) itemType);
    } else {
      try {
        date = (Collection) rawClass.newInstance();
      } catch (Exception e) {
        throw new IllegalArgumentException("create instane error, class " + rawClass.getName());
      }
    }
    return date;
  }

  @Override
  public boolean supports(Class<?> clazz) {
    return Collection.class.isAssignableFrom(clazz);
  }

  @Override
  public Object decode(Object value, Type type) {
    if (!value.getClass().equals(a.class)) {
      return null;
    }
    // Only parameterized types such as List<String> get their elements converted. A raw type is
    // rejected with IllegalArgumentException after the collection has been created.
    Class<?> clazz = TypeUtils.getRawClass(type);
    a array = (a) value;
    Collection<Object> result = createCollection(clazz, type);
    if (type instanceof ParameterizedType) {
      final ParameterizedType ptype = (ParameterizedType) type;
      final Type[] actualTypes = ptype.getActualTypeArguments();
      Type genericType = actualTypes[0];
      for (int i = 0; i < array.a(); ++i) {
        result.add(TypeMapper.convert(array.a(i), genericType));
      }
    } else {
      throw new IllegalArgumentException("Does not support the implement for generics.");
    }
    return result;
  }

  @Override
  public Object encode(Object value) {
    List<Object> list = new ArrayList<Object>();
    @SuppressWarnings({"unchecked", "rawtypes"})
    Collection<Object> objects = (Collection) value;
    for (Object obj : objects) {
      list.add(JsonMapper.toPlainValue(obj));
    }
    return list;
  }

}
