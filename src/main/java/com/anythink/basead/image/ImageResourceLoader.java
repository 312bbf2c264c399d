/*
 * Specializes an image downloader so that downloaded bytes are saved through ImageCacheWriter
 * under this instance's url, work is handed to the shared TaskManager, and built request data is
 * stored in CacheManager under that same url.
 */
package com.anythink.basead.image;

import com.anythink.basead.cache.ImageCacheWriter;
import com.anythink.basead.request.ImageRequestBuilder;
import com.anythink.core.common.res.image.ImageDownloader;
import com.anythink.core.common.thread.executor.TaskManager;
import com.anythink.core.common.thread.executor.Worker;

import java.io.InputStream;
import java.util.Map;

public final class ImageResourceLoader extends ImageDownloader {

    private final String logTag = ImageResourceLoader.class.getSimpleName();

    public ImageResourceLoader(String str) {
        super(str);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final boolean writeToCache(InputStream inputStream) {
        // Called before each save, so the writer is initialized whichever path reaches this
        // method.
        ImageCacheWriter.init();
        return ImageCacheWriter.save(this.url, inputStream, 3);
    }

    @Override
    public final void submit(Worker worker) {
        TaskManager.getInstance().execute(worker, 5);
    }

    @Override
    public final void put(String str, String str2) {
        // Both strings go into the built value, while the key is always this loader's url.
        CacheManager.getInstance().put(this.url, ImageRequestBuilder.build(str, str2));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
    }
}
