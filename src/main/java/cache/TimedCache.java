/*
 * Caches strings in a shared static map, each stamped with its store time and lifetime in
 * milliseconds. Reads drop entries that isFresh finds expired; writes restamp any existing entry.
 */
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedCache {
    public static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public static String get(String key) {
        if (key == null || entries == null) return null;
        final Entry entry = entries.get(key);
        if (entry == null) return null;
        final String value;
        value = isFresh(entry.timestamp, entry.ttl) ? entry.value : null;
        // Expired entries are removed here; a stored empty string is non-null, so it stays.
        if (value == null) entries.remove(key);
        return value;
    }

    public static void put(String key, String value) {
        putWithTtl(key, value , 24 * 60 * 60 * 1000L);
    }

    public static void putWithTtl(String key, String value, long ttl) {
        if (key == null) return;
        if (value == null) value = "";
        // Zero means one day: 24*60*60*1000 = 86,400,000 ms.
        if (ttl == 0L) ttl = 24 * 60 * 60 * 1000L;
        Entry entry = entries.get(key);
        if (entry == null) entry = new Entry();
        entry.value = value;
        entry.ttl = ttl;
        entry.timestamp = System.currentTimeMillis();
        entries.put(key, entry);
    }

    public static boolean isFresh(long timeStamp, long ttl) {
        // Stored at 1000 with ttl 500, an entry is fresh while now is below 1500.
        return System.currentTimeMillis() - timeStamp < ttl;
    }

    public static class Entry {
        public String value;
        public long timestamp;
        public long ttl;
    }
}
