// Stand-in for Kotlin's collectionSizeOrDefault(10), written for this project.
package ktx.collections;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSize(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
