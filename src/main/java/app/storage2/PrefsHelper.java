/*
 * Thin wrappers over private-mode SharedPreferences files named by the caller. They give single
 * and bulk string writes, each committed synchronously, and a read with a default.
 */
package app.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences工具类
 *
 */
public class PrefsHelper {

    /**
     * 存储字段，需要传入sp名称
     */
    public static void putString(Context context, String s, String key, String value) {
        // A null value is skipped rather than written, so an existing entry is left as it was.
        if (value == null) {
            return;
        }
        final SharedPreferences sp = context.getSharedPreferences(s, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        if (editor != null) {
            editor.putString(key, value);
            // commit() writes to disk before returning; its boolean success result is ignored.
            editor.commit();
        }
    }

    /**
     * 存储多个字段，需要传入sp名称
     */
    public static void putAll(Context context, String s, Map<String, String> map) {
        if (map == null) {
            return;
        }
        final SharedPreferences sp = context.getSharedPreferences(s, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        if (editor != null) {
            // All entries go through one editor and one commit, so they land together; a null
            // value in the map removes that key.
            for (String key : map.keySet()) {
                editor.putString(key, map.get(key));
            }
            editor.commit();
        }
    }

    /**
     * 获取字段值，需要传入sp名称
     */
    public static String getString(Context context, String s, String key, String def) {
        // Returns def when the file holds no entry for key.
        return context.getSharedPreferences(s, Context.MODE_PRIVATE).getString(key, def);
    }
}
