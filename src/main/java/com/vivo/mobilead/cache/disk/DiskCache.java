/*
 * Keeps an in-memory index of downloaded ad files in the app cache's adDownload directory, backed
 * by an append-only journal whose lines hold a state, file name, URL hash key, size and timestamp.
 * initialize replays the journal into the index, creates the directory and evicts stale entries.
 * storeFile moves a finished download from tempAdDownload into the cache directory and journals
 * it. Index and journal changes made by initialize and storeFile run under one static lock.
 * Eviction first drops entries older than the expiry window, then removes the oldest-inserted
 * entries until the remaining size fits the byte limit.
 */
package com.vivo.mobilead.cache.disk;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ic.dm.GlobalConfigManager;
import com.vivo.mobilead.cache.CacheFiles;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.util.UrlHasher;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DiskCache {

    /**
     * Created eagerly, so every caller shares one index and one set of limits.
     */
    private static DiskCache instance = new DiskCache();

    /**
     * Zero-length array used only as the monitor for synchronized blocks.
     */
    private static final byte[] lock = new byte[0];
    /**
     * Byte limit compared against the summed sizes of unexpired entries in evictExpired.
     */
    private long maxSize = 3000 * 1024; // 默认 3M
    /**
     * Recomputed from scratch on each evictExpired pass.
     */
    private long totalSize;
    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
     */
    private long expiryMillis = 3 * 24 * 60 * 60 * 1000L; // 默认存活时间为 3天

    /**
     * Keyed by URL hash. Insertion order decides which entries the size phase of evictExpired
     * removes first; re-putting an existing key keeps its original position.
     */
    private final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>();

    private DiskCache() {
        Collections.synchronizedMap(entries);
    }

    public static DiskCache getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        GlobalConfigManager.getInstance().setConcurrentDownloadsAllowed(10);
        synchronized (lock) {
            // The journal must be loaded first so that evictExpired has entries to check.
            loadJournal(context, entries);
            ensureCacheDir(context);
            evictExpired(context);
        }
    }

    /**
     * Returns the result of mkdirs, which is also false when the directory already exists.
     */
    private boolean ensureCacheDir(Context context) {
        if (context == null) {
            return false;
        }

        String cachePath = context.getCacheDir() + "/adDownload/";
        if (!TextUtils.isEmpty(cachePath)) {
            File file = new File(cachePath);
            try {
                return file.mkdirs();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * True if the journal already exists or was just created as an empty file.
     */
    private boolean ensureJournalFile(Context context) {
        if (context == null) {
            return false;
        }

        String path = getJournalPath(context);
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        try {
            return file.createNewFile();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 校验下载地址对应的缓存文件，校验失败时清除该地址的缓存
     */
    public boolean checkCache(Context context, String url, long size) {
        boolean isOk = CacheFiles.verifyCachedFile(context, url, size);
        if (!isOk) {
            CacheFiles.removeCachedFile(url);
        }
        return isOk;
    }

    /**
     * 将临时下载文件移入缓存目录并写入日志
     */
    public boolean storeFile(Context context, String url, long size) {
        if (context == null || TextUtils.isEmpty(url) || size <= 0) {
            return false;
        }
        boolean result = false;
        String fileName = CacheFiles.getFileName(url);
        String hash = UrlHasher.hash(url);
        // The timestamp is taken now; recordEntry sets the state later.
        CacheEntry entry = createEntry(fileName, hash, size);
        synchronized (lock) {
            // Evicting first means an expired entry for this hash is already gone, so the lookup
            // below takes the fresh-store path.
            evictExpired(context);
            CacheEntry curEntry = entries.get(hash);
            if (curEntry != null) {
                // On a size mismatch, the old entry is journaled as removed and its file deleted
                // before the new download is moved in.
                if (!isWithinTolerance(curEntry.size, size)) {
                    //如果缓存大小与服务器不一致，删除缓存
                    curEntry.state = "R";
                    curEntry.timestamp = System.currentTimeMillis();
                    deleteFile(context, fileName);
                    appendJournal(context, curEntry);
                    boolean isOk = commitTempFile(context, url);
                    if (isOk) {
                        recordEntry(entry, "A", hash, context);
                        result = true;
                    }
                } else {
                    // When the sizes match, no file is moved; replacing the entry resets its
                    // timestamp, so the expiry clock restarts.
                    recordEntry(entry, "U", hash, context);
                    result = true;
                }
            } else {//未缓存过,直接移入缓存
                boolean isOk = commitTempFile(context, url);
                if (isOk) {
                    recordEntry(entry, "A", hash, context);
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Replaces any index entry for the hash and appends one journal line with the given state.
     */
    private void recordEntry(CacheEntry entry, String state, String hash, Context context) {
        entry.state = state;
        entries.put(hash, entry);
        appendJournal(context, entry);
    }

    private boolean isWithinTolerance(long localSize, long serverSize) {
        long tolerance = 10L;
        // Both bounds are exclusive: for serverSize 1000, sizes 991 to 1009 pass, while 990 and
        // 1010 fail.
        return localSize > (serverSize - tolerance) && localSize < (serverSize + tolerance);
    }


    private boolean commitTempFile(Context context, String url) {
        boolean isOk = false;
        try {
            // Both paths use the same file name, so the rename moves the file between the two
            // directories.
            File originFile = new File(getTempPath(context, url));
            File targetFile = new File(getCachePath(context, url));
            if (originFile.exists()) {
                isOk = originFile.renameTo(targetFile);
            }
        } catch (Exception ignore) {
        }
        return isOk;
    }


    private boolean isValidEntry(CacheEntry entry) {
        if (entry == null) {
            return false;
        }
        // Missing text fields, or a size or timestamp left at 0 by parseEntry, make a journal line
        // count as invalid.
        return !TextUtils.isEmpty(entry.state)
                && !TextUtils.isEmpty(entry.fileName)
                && !TextUtils.isEmpty(entry.key)
                && entry.size > 0
                && entry.timestamp > 0;
    }

    /**
     * Replays lines in order, so a later line for a key overrides earlier ones. D and R lines
     * remove the key; A and U lines store it.
     */
    private void loadJournal(Context context, LinkedHashMap<String, CacheEntry> cacheMap) {
        if (context == null || cacheMap == null) {
            return;
        }
        File file = new File(getJournalPath(context));
        if (!file.exists()) {
            ensureJournalFile(context);
            return;
        }
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String str;
            CacheEntry entry;
            int size = 0;//文件行数
            // Reading stops at end of file or at the first empty line.
            while (!TextUtils.isEmpty(str = bufferedReader.readLine())) {
                size++;//记录log文件的行数
                entry = parseEntry(str);
                if (isValidEntry(entry)) {
                    if ("D".equals(entry.state) || "R".equals(entry.state)) {
                        cacheMap.remove(entry.key);
                    } else {// U 和 A 保留
                        cacheMap.put(entry.key, entry);
                    }
                }
            }

            //size大于500行，且已经存在引用记录时，写入新文件，且只保留以存在引用记录
            if (size > 500 && cacheMap.size() > 0) {
                boolean delete = file.delete();
                if (delete) {
                    boolean ensure = ensureJournalFile(context);
                    if (ensure) {
                        for (String key : cacheMap.keySet()) {
                            CacheEntry temp = cacheMap.get(key);
                            if (temp != null) {
                                // Only live entries remain, so each one is rewritten as an add.
                                temp.state = "A";
                                appendJournal(context, temp);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        } finally {
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (Exception ignore) {
            }
        }
    }

    private boolean deleteFile(Context context, String fileName) {
        File file = new File(CacheFiles.getCacheFilePath(context, fileName));
        try {
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    private String getJournalPath(@NonNull Context context) {
        return context.getCacheDir() + "/adDownload/journal.log";
    }

    /**
     * Fields are positional: state, file name, key, size and timestamp. Empty or non-numeric
     * fields keep their defaults, and indexes beyond 4 are ignored.
     */
    private CacheEntry parseEntry(String str) {
        CacheEntry entry = null;
        String[] args = str.split(TAB_SEPARTOR);
        if (args != null) {
            entry = new CacheEntry();
            for (int i = 0; i < args.length; i++) {
                if (TextUtils.isEmpty(args[i])) {
                    continue;
                }
                switch (i) {
                    case 0:
                        entry.state = args[i];
                        break;
                    case 1:
                        entry.fileName = args[i];
                        break;
                    case 2:
                        entry.key = args[i];
                        break;
                    case 3:
                        try {
                            entry.size = Long.parseLong(args[i]);
                        } catch (Exception ignore) {
                        }
                        break;
                    case 4:
                        try {
                            entry.timestamp = Long.parseLong(args[i]);
                        } catch (Exception ignore) {
                        }
                        break;
                }
            }
        }
        return entry;
    }

    /**
     * Field separator shared by appendJournal and parseEntry; both must agree for lines to
     * round-trip.
     */
    private static final String TAB_SEPARTOR = "  ";


    /**
     * Writes fields in the order parseEntry reads them and appends to the file. Write errors are
     * swallowed, so the index can hold entries that no journal line records.
     */
    private void appendJournal(Context context, CacheEntry entry) {
        if (context == null || entry == null) {
            return;
        }
        File file = new File(getJournalPath(context));
        boolean ok = ensureJournalFile(context);
        if (!ok) {
            return;
        }
        String state = entry.state;
        String fileName = entry.fileName;
        String key = entry.key;
        long size = entry.size;
        long timestamp = entry.timestamp;

        StringBuilder builder = new StringBuilder();
        builder.append(state);
        builder.append(TAB_SEPARTOR);
        builder.append(fileName);
        builder.append(TAB_SEPARTOR);
        builder.append(key);
        builder.append(TAB_SEPARTOR);
        builder.append(size);
        builder.append(TAB_SEPARTOR);
        builder.append(timestamp);
        builder.append("\n");

        FileWriter fileWriter = null;

        try {
            fileWriter = new FileWriter(file, true);
            fileWriter.write(builder.toString());
        } catch (Exception ignore) {

        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (Exception ignore) {

            }
        }
    }

    private String getCachePath(Context context, String url) {

        if (context == null || TextUtils.isEmpty(url)) {
            return "";
        }

        String cacheDir = context.getCacheDir() + "/adDownload/";
        String name = CacheFiles.getFileName(url);
        return cacheDir + name;
    }

    private String getTempPath(Context context, String url) {

        if (context == null || TextUtils.isEmpty(url)) {
            return "";
        }
        // A finished download is expected here under the same name before commitTempFile moves it.
        String cacheDir = context.getCacheDir() + "/tempAdDownload/";

        String name = CacheFiles.getFileName(url);
        return cacheDir + name;
    }


    /**
     * The state is left unset; the caller assigns it before journaling.
     */
    private CacheEntry createEntry(String fileName, String hash, long size) {

        CacheEntry entry = new CacheEntry();
        entry.fileName = fileName;
        entry.key = hash;
        entry.size = size;
        entry.timestamp = System.currentTimeMillis();
        return entry;
    }

    /**
     * Runs in two phases: expiry, then size.
     */
    private void evictExpired(Context context) {
        if (entries == null || entries.size() == 0) {
            return;
        }
        CacheEntry entry;
        totalSize = 0;
        for (Iterator<String> keyIterator = entries.keySet().iterator(); keyIterator.hasNext(); ) {
            String key = keyIterator.next();
            entry = entries.get(key);

            if (entry == null) {
                continue;
            }

            // With the default of 3 days, an entry written 4 days ago is removed. If its file
            // cannot be deleted, it stays in the index and is not counted in totalSize.
            if (System.currentTimeMillis() - entry.timestamp > expiryMillis) {
                boolean isOk = deleteFile(context, entry.fileName);
                if (isOk) {
                    entry.state = "D";
                    entry.timestamp = System.currentTimeMillis();
                    appendJournal(context, entry);
                    keyIterator.remove();
                }
            } else {
                totalSize = totalSize + entry.size;
            }
        }
        int size = entries.size();
        // The size phase runs only when more than one entry remains, and it always leaves at least
        // one.
        if (totalSize > maxSize && size > 1) {
            CacheEntry value;
            for (Iterator<Map.Entry<String, CacheEntry>> iterator = entries.entrySet().iterator(); iterator.hasNext(); ) {

                value = iterator.next().getValue();
                if (value != null && deleteFile(context, value.fileName)) {
                    iterator.remove();
                    size = size - 1;
                    value.timestamp = System.currentTimeMillis();
                    value.state = "R";
                    appendJournal(context, value);
                    totalSize = totalSize - value.size;
                    // Example: limit 3,072,000, total 3,500,000, oldest entry 600,000; after
                    // removing it the total is 2,900,000, so eviction stops.
                    if (totalSize <= maxSize || size == 1) {
                        return;
                    }
                }
            }
        } else {
            // Resets the total when the size phase is skipped, so the field only keeps a value
            // after size eviction runs.
            totalSize = 0;
        }
    }

    /**
     * Takes kilobytes: 500 becomes 512,000 bytes. A negative value becomes 1024 bytes, and 0
     * becomes 0.
     */
    public void setMaxSize(int maxSize) {
        if (maxSize < 0) {
            this.maxSize = 1024;
        } else {
            this.maxSize = maxSize * 1024L;
        }
    }

    public void setMaxConcurrentDownloads(int maxConcurrentDownloads) {
        // Clamped to the range 1 to 50 before being passed on.
        if (maxConcurrentDownloads < 1) maxConcurrentDownloads = 1;
        if (maxConcurrentDownloads > 50) maxConcurrentDownloads = 50; // 超过50不支持
        GlobalConfigManager.getInstance().setConcurrentDownloadsAllowed(maxConcurrentDownloads);
    }

    public void setExpiryMinutes(int expiryMinutes) {
        if (expiryMinutes <= 0) {
            // 最小为1分钟
            this.expiryMillis = 60000;
        } else {
            // 5 minutes becomes 5 × 60 × 1000 = 300,000 ms.
            this.expiryMillis = 60 * expiryMinutes * 1000L;
        }
    }

    /**
     * 查询是否已缓存该地址且缓存大小与给定大小一致
     */
    public boolean isCached(Context context, String url, long size) {
        // Reads the index without taking the lock. A size match in the index still requires
        // CacheFiles to confirm the file on disk.
        String hash = UrlHasher.hash(url);
        CacheEntry entry = entries.get(hash);
        if (entry != null && isWithinTolerance(entry.size, size)) {
            return CacheFiles.hasCachedFile(context, url, size);
        }
        return false;
    }
}
