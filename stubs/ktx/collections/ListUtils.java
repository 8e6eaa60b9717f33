// Stand-in for Kotlin's listOf, written for this project.
package ktx.collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only list of the elements in the order given. */
    public static List<Object> listOfItems(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
