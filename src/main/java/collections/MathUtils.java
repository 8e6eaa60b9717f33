/*
 * Builds maps that keep insertion order from Pairs, presized so filling them doesn't rehash.
 */
package collections;

import base.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MathUtils {
    private MathUtils() {
    }

    /** A map of the pairs in the order given; a later pair with the same key replaces the value. */
    public static Map<Object, Object> mapOf(Pair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Small sizes get one spare slot: 2 gives 3.
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Dividing by the default load factor 0.75 keeps the entries under the resize
            // threshold: 12 gives 16 + 1 = 17.
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        // From 2^30 up the quotient would exceed what a table can use, so the largest int is
        // returned.
        return Integer.MAX_VALUE;
    }
}
