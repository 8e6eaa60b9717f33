// Stand-in for AndroidX's SimpleArrayMap, written for this project: a plain key-value map.
package arraymap;

import java.util.HashMap;

public final class ArrayMap2 {
    private final HashMap<Object, Object> map;

    public ArrayMap2(int capacity) {
        map = new HashMap<>(capacity);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
