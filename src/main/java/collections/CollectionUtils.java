/*
 * Copies any Iterable into a new ArrayList that the caller owns.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the elements in iteration order. */
    public static List<Object> toList(Iterable<?> iterable) {
        // A Collection's size presizes the list so adding never grows it. Other iterables start
        // with the default capacity.
        ArrayList<Object> list = iterable instanceof Collection ? new ArrayList<>(((Collection<?>) iterable).size())
                : new ArrayList<>();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
