/*
 * Gives a presizing hint: exact for collections, and a fixed guess when the size is unknown
 * without iterating.
 */
package collections;

import java.util.Collection;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
