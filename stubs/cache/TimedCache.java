// Stand-in for a library's cache of looked-up values, written for this project: each slot keeps the
// value its source computed until the lifetime has passed; a source that fails gives null.
package cache;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import fetch.FetchContext;
import webview.IndexedFunction;

public final class TimedCache {
    /** Slot to {value, expiry time in ms}. */
    public static final ConcurrentHashMap<Integer, Object[]> entries = new ConcurrentHashMap<>();

    private TimedCache() {
    }

    public static Object get(int slot, long lifetime, TimeUnit lifetimeUnit, IndexedFunction function,
            Callable<?> source, boolean cache, long wait, TimeUnit waitUnit, FetchContext fetchContext, boolean flag) {
        long now = System.currentTimeMillis();
        Object[] entry = entries.get(slot);
        if (entry != null && now < (Long) entry[1]) {
            return entry[0];
        }
        Object value;
        try {
            value = source.call();
        } catch (Exception e) {
            return null;
        }
        if (cache) {
            entries.put(slot, new Object[]{value, now + lifetimeUnit.toMillis(lifetime)});
        }
        return value;
    }
}
