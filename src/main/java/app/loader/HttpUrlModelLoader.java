/*
 * Builds load data for URL models by passing each URL through an optional shared cache, so that
 * equal URLs resolve to the first instance stored. It then pairs that URL with an HTTP fetcher
 * whose timeout is read from the options.
 */
package app.loader;

import options.Option;
import options.Options;

import common.Cache;

import model.GlideUrl;
import model.ModelCacheStore;
import model.ModelKey;
import model.LoadData;
import model.ModelLoader;

import util.LruCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

public final class HttpUrlModelLoader implements ModelLoader {
    /**
     * Defaults to 2500 and is read in buildLoadData for each fetcher.
     */
    public static final Option TIMEOUT = Option.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final Cache cache;

    public HttpUrlModelLoader(Cache cache2) {
        this.cache = cache2;
    }

    @Override
    public final boolean handles(Object obj) {
        // Accepts every model; buildLoadData assumes it is a GlideUrl.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        GlideUrl glideUrl = (GlideUrl) obj;
        Cache cache2 = this.cache;
        if (cache2 != null) {
            // The lookup key is offered back to the shared queue once the lookup is done. A new
            // key is obtained for put, because the queued one may be handed out again.
            ModelKey key = ModelKey.get(glideUrl);
            LruCache modelCacheStore = (ModelCacheStore) cache2.store;
            Object cached = modelCacheStore.get(key);
            // hand the lookup key back to the shared queue
            ArrayDeque keyQueue = ModelKey.KEY_QUEUE;
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            // The first request for a URL stores it, and later equal requests reuse the stored
            // instance.
            if (cachedUrl == null) {
                modelCacheStore.put(ModelKey.get(glideUrl), glideUrl);
            } else {
                glideUrl = cachedUrl;
            }
        }
        return new LoadData(glideUrl, new HttpUrlFetcher(glideUrl, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
