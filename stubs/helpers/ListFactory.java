// Stand-in for Kotlin's listOf(element), written for this project: an immutable one-element list.
package helpers;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
