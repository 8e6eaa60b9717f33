// Stand-in for Kotlin's listOf as the bundled libraries name it, written for this project; it hands
// over to the served kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List<Object> listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
