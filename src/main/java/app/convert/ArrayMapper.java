/*
 * Turns Java arrays into lists of plain values for encoding, and builds typed arrays back from a
 * value of class a, converting each element through TypeMapper to the array's component type.
 */
package app.convert;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public class ArrayMapper implements Encoder, Decoder {

  public boolean supports(Class<?> clazz) {
    return clazz.isArray();
  }

  public Object decode(Object value, Type type) {
    if (!value.getClass().equals(a.class)) {
      return null;
    }
    a array = (a) value;
    if (type instanceof GenericArrayType) {
      throw new IllegalArgumentException("Does not support generic array!");
    }
    // Only a plain Class type is accepted here. Its component type sizes nothing, but it fixes
    // both the element class of the new array and the target of each element conversion; for
    // String[] every element is converted to String.
    Class<?> clazz = ((Class<?>) type).getComponentType();
    int length = array.a();
    Object result = Array.newInstance(clazz, length);
    for (int i = 0; i < length; ++i) {
      Array.set(result, i, TypeMapper.convert(array.a(i), clazz));
    }
    return result;
  }

  public Object encode(Object value) {
    // Precondition: value must be an array. Primitive arrays such as int[] are read element by
    // element.
    int length = Array.getLength(value);
    List<Object> list = new ArrayList<Object>();
    for (int i = 0; i < length; ++i) {
      list.add(JsonMapper.toPlainValue(Array.get(value, i)));
    }
    return list;
  }
}
