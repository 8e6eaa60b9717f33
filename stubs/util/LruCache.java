// Stand-in for Glide's util.LruCache, written for this project: a map of at most maxSize entries
// that drops the least recently used one when it grows past that.
package util;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class LruCache {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final long maxSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    /** Stores item under key and returns the item it replaces, or null. */
    public synchronized Object put(Object key, Object item) {
        // Counts entries, with no eviction callback; Glide weighs each item by getSize.
        Object previous = entries.put(key, item);
        Iterator<Object> eldest = entries.keySet().iterator();
        while (entries.size() > maxSize) {
            eldest.next();
            eldest.remove();
        }
        return previous;
    }
}
