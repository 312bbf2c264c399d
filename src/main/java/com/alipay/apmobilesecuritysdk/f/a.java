/*
 * Reads and writes encrypted strings in two stores: a preferences file addressed by name and key,
 * and a named config entry that holds a JSON object. Values are encrypted with DataCipher's
 * default key on write and decrypted on read. Every failure is swallowed, so a failed read returns
 * null and a failed write does nothing.
 */
package com.alipay.apmobilesecuritysdk.f;

import app.util.StringUtils;

import cipher.DataCipher;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.storage2.ConfigStore;
import app.storage2.PrefsHelper;

import org.json.JSONObject;

public class a {

    public static String a(Context ctx, String name, String key) {
        if (ctx == null || StringUtils.isBlank(name) || StringUtils.isBlank(key)) return null;
        try {
            String val = PrefsHelper.getString(ctx, name, key, "");
            if (!StringUtils.isBlank(val))
                return DataCipher.decrypt(DataCipher.defaultKey(), val);
        } catch (Throwable ignored) {}
        return null;
    }

    public static void a(Context ctx, String name, String key, String value) {
        if (StringUtils.isBlank(name) || StringUtils.isBlank(key) || ctx == null)
            return;
        try {
            String enc = DataCipher.encrypt(DataCipher.defaultKey(), value);
            Map<String, String> map = new HashMap<>();
            map.put(key, enc);
            PrefsHelper.putAll(ctx, name, map);
        } catch (Throwable ignored) {}
    }

    /**
     * A missing key makes JSONObject.getString throw, which the catch turns into null, the same
     * result as a blank stored value.
     */
    public static String a(String name, String key) {
        synchronized (a.class) {
            if (StringUtils.isBlank(name) || StringUtils.isBlank(key)) return null;
            try {
                String json = ConfigStore.getConfig(name);
                if (!StringUtils.isBlank(json)) {
                    String val = new JSONObject(json).getString(key);
                    if (StringUtils.isBlank(val)) return null;
                    return DataCipher.decrypt(DataCipher.defaultKey(), val);
                }
            } catch (Throwable ignored) {}
            return null;
        }
    }

    /**
     * Read-modify-write of the whole JSON object, under the same class lock as the reader, so two
     * writers going through this method cannot drop each other's keys. Stored text that fails to
     * parse is replaced by a fresh object, so its earlier keys are lost on this write.
     */
    public static void a(String name, String key, String value) {
        synchronized (a.class) {
            if (StringUtils.isBlank(name) || StringUtils.isBlank(key)) return;
            try {
                String json = ConfigStore.getConfig(name);
                JSONObject obj = new JSONObject();
                if (StringUtils.isNotBlank(json)) {
                    try {
                        obj = new JSONObject(json);
                    } catch (Exception ignored) {
                        obj = new JSONObject();
                    }
                }
                obj.put(key, DataCipher.encrypt(DataCipher.defaultKey(), value));
                ConfigStore.setConfig(name, obj.toString());
            } catch (Throwable ignored) {}
        }
    }
}
