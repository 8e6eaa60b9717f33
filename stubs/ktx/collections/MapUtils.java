// Stand-in for Kotlin's mapOf(pairs) and mapCapacity, written for this project.
package ktx.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import ktx.tuples.KeyValue;

public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs in the order given; a later pair with the same key replaces the value. */
    public static Map mapOfPairs(KeyValue... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A hash map capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize < 0 ? expectedSize : expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
