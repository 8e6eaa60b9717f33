/*
 * The list is backed by the array, so set writes through to it and add or remove throw.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list view of the array. */
    public static List<?> asList(Object[] array) {
        return Arrays.asList(array);
    }
}
