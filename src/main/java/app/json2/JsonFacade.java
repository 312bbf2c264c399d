/*
 * Public entry points for JSON conversion. Parsing is delegated to TypeMapper.parseJson and
 * serialization to JsonMapper.toJson, with no behavior added.
 */
package app.json2;

import app.convert.JsonMapper;
import app.convert.TypeMapper;

import java.lang.reflect.Type;

/**
 * Json类型转换类
 */
public abstract class JsonFacade {

  public final static Object fromJson(String text, Type type) {
    return TypeMapper.parseJson(text, type);
  }

  public static String toJson(Object object) {
    return JsonMapper.toJson(object);
  }
}
