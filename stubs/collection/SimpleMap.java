// Stand-in for AndroidX Collection's SimpleArrayMap, written for this project: a map over a
// HashMap.
package collection;

import java.util.HashMap;

public class SimpleMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
