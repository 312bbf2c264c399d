/*
 * Central store for header providers grouped by lu key, string parameters, four listener lists and
 * an optional crash filter. GlobalState holds one shared instance. The listener lists are
 * copy-on-write, so iterating one sees a snapshot while other threads add to it. The two maps are
 * plain HashMaps with no locking in this class.
 */
package app.monitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.y.cl.lu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听器与参数的注册中心
 */
public class ListenerRegistry {
    public Map<lu, List<HeaderProvider>> listenersByKey = new HashMap<>();
    public Map<String, String> params = new HashMap<>();
    public final List<Object> startupListeners = new CopyOnWriteArrayList<>();
    public final List<Object> foregroundListeners = new CopyOnWriteArrayList<>();
    public final List<Object> backgroundListeners = new CopyOnWriteArrayList<>();
    public final List<Object> lifecycleListeners = new CopyOnWriteArrayList<>();
    /**
     * Stays null until setCrashFilter is called, so callers of getCrashFilter must handle null.
     */
    public CrashFilter crashFilter = null;

    @NonNull
    public List<Object> getForegroundListeners() {
        return foregroundListeners;
    }

    @NonNull
    public List<Object> getLifecycleListeners() {
        return lifecycleListeners;
    }


    @Nullable
    public CrashFilter getCrashFilter() {
        return crashFilter;
    }

    /**
     * Returns null, not an empty list, when no providers are registered for the key.
     */
    @Nullable
    public List<HeaderProvider> getListeners(lu key) {
        return listenersByKey.get(key);
    }

    /**
     * putAll overwrites existing values, so for a repeated key the last call wins.
     */
    public void addParams(Map<? extends String, ? extends String> map) {
        params.putAll(map);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setCrashFilter(CrashFilter crashFilter) {
        this.crashFilter = crashFilter;
    }
}
