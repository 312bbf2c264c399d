package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.reflect.TypeToken;

/**
 * <pre>
 *     desc  : JSON 转换工具类
 * </pre>
 */
public final class GsonUtils {

    /**
     * 缓存 gson 表
     */
    public static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    /**
     * key 为 defaultGson
     */
    public static final String DEFAULT_GSON_KEY = "defaultGson";
    /**
     * key 为 delegateGson
     */
    public static final String DELEGATE_GSON_KEY = "delegateGson";
    /**
     * key 为 logUtilsGson
     */
    public static final String LOG_UTILS_GSON_KEY = "logUtilsGson";

    /**
     * The constructor is public but always throws, so the class is usable only through its static
     * members.
     */
    public GsonUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 创建一个 gson
     *
     * @return 构建的一个 gson 对象
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
    }

    /**
     * 获取 log 使用的 gson
     *
     * @return 配置时打印 null 并且打印格式好看的 gson 对象
     */
    public static Gson getLogGson() {
        // The check and the put are not atomic. Two threads may each build a log Gson, and the
        // last put wins. Both are configured alike.
        Gson gson = gsonCache.get(LOG_UTILS_GSON_KEY);
        if (gson != null) {
            return gson;
        }
        // Unlike createGson, HTML escaping stays on here and the output is indented.
        gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        gsonCache.put(LOG_UTILS_GSON_KEY, gson);
        return gson;
    }

    /**
     * 设置默认待使用的 gson
     *
     * @param gson 要替换的 gson 对象
     */
    public static void setDelegateGson(final Gson gson) {
        // A null argument is ignored, so this method cannot clear a delegate once it is set.
        if (gson == null) {
            return;
        }
        gsonCache.put(DELEGATE_GSON_KEY, gson);
    }

    /**
     * 获取默认的 gson 对象
     *
     * @return 默认的 gson 对象
     */
    public static Gson getDefaultGson() {
        // Once set, the delegate takes precedence for every method that has no explicit Gson
        // parameter.
        Gson gson = gsonCache.get(DELEGATE_GSON_KEY);
        if (gson != null) {
            return gson;
        }
        // The default is built on first use and cached under DEFAULT_GSON_KEY.
        gson = gsonCache.get(DEFAULT_GSON_KEY);
        if (gson == null) {
            gson = createGson();
            gsonCache.put(DEFAULT_GSON_KEY, gson);
        }
        return gson;
    }

    /**
     * 存放Gson
     *
     * @param tag  tag
     * @param gson gson
     */
    public static void putGson(final String tag, final Gson gson) {
        // Null or empty tags and a null gson are dropped silently. A tag may overwrite a built-in
        // key, so putGson(DELEGATE_GSON_KEY, g) acts like setDelegateGson.
        if (!TextUtils.isEmpty(tag) && gson != null) {
            gsonCache.put(tag, gson);
        }
    }

    /**
     * 获取Gson
     *
     * @param tag tag
     * @return Gson
     */
    public static Gson getGson(final String tag) {
        // Returns null for an unknown tag. A null tag throws NullPointerException, because
        // ConcurrentHashMap rejects null keys.
        return gsonCache.get(tag);
    }

    /**
     * 转化为 Json 字符串
     *
     * @param gson   {@link Gson} gson
     * @param object 要转化的对象
     * @return 返回转化后的 Json 字符串
     */
    public static String toJsonWithGson(@NonNull final Gson gson, final Object object) {
        return gson.toJson(object);
    }

    /**
     * 转化为 Json 字符串
     *
     * @param object 要转化的对象
     * @return 返回转化后的 Json 字符串
     */
    public static String toJson(final Object object) {
        // Only the runtime class of object is known here. Pass a Type through toJsonDefaultType
        // when generic element types matter.
        return toJsonWithGson(getDefaultGson(), object);
    }

    /**
     * 转化为 Json 字符串
     *
     * @param gson {@link Gson} gson
     * @param src  源对象
     * @param type 源对象的 Type
     * @return 转化后的 Json 字符串
     */
    public static String toJsonWithType(@NonNull final Gson gson, final Object src, @NonNull final Type type) {
        return gson.toJson(src, type);
    }

    /**
     * 转化为 Json 字符串
     *
     * @param src  源对象
     * @param type 源对象的 Type
     * @return 转化后的 Json 字符串
     */
    public static String toJsonDefaultType(final Object src, @NonNull final Type type) {
        return toJsonWithType(getDefaultGson(), src, type);
    }

    /**
     * 转化为 Object 对象
     *
     * @param gson     {@link Gson} gson
     * @param jsonStr Json 字符串
     * @param type    类型 Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJsonStringType(@NonNull final Gson gson, final String jsonStr, @NonNull final Type type) {
        // Gson returns null for a null or empty jsonStr instead of throwing.
        return gson.fromJson(jsonStr, type);
    }

    /**
     * 转化为 Object 对象
     *
     * @param jsonStr Json 字符串
     * @param type    类型 Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJson(final String jsonStr, @NonNull final Type type) {
        return fromJsonStringType(getDefaultGson(), jsonStr, type);
    }

    /**
     * 转化为 Object 对象
     *
     * @param gson     {@link Gson} gson
     * @param jsonStr Json 字符串
     * @param clazz    Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJsonStringClass(@NonNull final Gson gson, final String jsonStr, @NonNull final Class<T> clazz) {
        return gson.fromJson(jsonStr, clazz);
    }

    /**
     * 转化为 Object 对象
     *
     * @param jsonStr Json 字符串
     * @param type    类型 Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJsonStringClassDefault(final String jsonStr, @NonNull final Class<T> type) {
        // Primitive classes are boxed, so int.class yields an Integer.
        return fromJsonStringClass(getDefaultGson(), jsonStr, type);
    }

    /**
     * 转化为 Object 对象
     *
     * @param gson     {@link Gson} gson
     * @param jsonReader Json 流
     * @param clazz    Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJsonReaderClass(@NonNull final Gson gson, final Reader jsonReader, @NonNull final Class<T> clazz) {
        // The reader is not closed here; the caller still owns it.
        return gson.fromJson(jsonReader, clazz);
    }

    /**
     * 转化为 Object 对象
     *
     * @param jsonReader Json 流
     * @param clazz    Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJsonReaderClassDefault(@NonNull final Reader jsonReader, @NonNull final Class<T> clazz) {
        return fromJsonReaderClass(getDefaultGson(), jsonReader, clazz);
    }

    /**
     * 转化为 Object 对象
     *
     * @param gson     {@link Gson} gson
     * @param jsonReader Json 流
     * @param type    类型 Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJsonReaderType(@NonNull final Gson gson, final Reader jsonReader, @NonNull final Type type) {
        return gson.fromJson(jsonReader, type);
    }

    /**
     * 转化为 Object 对象
     *
     * @param jsonReader Json 流
     * @param type    类型 Object 类型
     * @param <T> Object 对象
     * @return Object 对象
     */
    public static <T> T fromJsonReaderTypeDefault(@NonNull final Reader jsonReader, @NonNull final Type type) {
        return fromJsonReaderType(getDefaultGson(), jsonReader, type);
    }

    /**
     * 获取 Type 对象
     *
     * @param type        原始 Type
     * @param elementType 类型参数
     * @return 返回 Type 对象
     */
    public static Type getType(@NonNull final Type type, @NonNull final Type... elementType) {
        // For example, getType(Map.class, String.class, Integer.class) gives Map<String, Integer>.
        return TypeToken.getParameterized(type, elementType).getType();
    }

    /**
     * 获取 Array 类型
     *
     * @param elementType 元素 Type
     * @return Array 对应的 Type
     */
    public static Type getArrayType(@NonNull final Type elementType) {
        // For example, getArrayType(String.class) gives String[].
        return TypeToken.getArray(elementType).getType();
    }

    /**
     * 获取 Map Type
     *
     * @param keyType   键 Type
     * @param valueType 值 Type
     * @return Map 对应 Type
     */
    public static Type getMapType(@NonNull final Type keyType, @NonNull final Type valueType) {
        return TypeToken.getParameterized(Map.class, keyType, valueType).getType();
    }

    /**
     * 获取 List Type
     *
     * @param elementType 元素 Type
     * @return List 对应 Type
     */
    public static Type getListType(@NonNull final Type elementType) {
        // Pass the result to fromJson. List.class alone loses the element type, and Gson then
        // decodes elements as generic maps.
        return TypeToken.getParameterized(List.class, elementType).getType();
    }

    /**
     * 获取 Set Type
     *
     * @param elementType 元素 Type
     * @return Set 对应 Type
     */
    public static Type getSetType(@NonNull final Type elementType) {
        return TypeToken.getParameterized(Set.class, elementType).getType();
    }

}
