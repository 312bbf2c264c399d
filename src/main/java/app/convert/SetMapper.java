package app.convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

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
    // This is always a HashSet, whatever Set type is requested, so duplicate converted elements
    // collapse. A raw Set uses Object.class as its element type.
    Collection<Object> result = new HashSet<Object>();
    Type genericType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;

    for (int i = 0; i < array.a(); i++) {
      result.add(TypeMapper.convert(array.a(i), genericType));
    }
    return result;
  }

}
