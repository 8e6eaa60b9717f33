/*
 * Copies an ElementSequence into a List, returning Kotlin's shared empty or singleton list for
 * zero or one element and a new ArrayList otherwise.
 */
package app.collections;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils extends BaseCollectionUtils {

    public static List toList(ElementSequence receiver) {

        Iterator it = receiver.iterator();
        if (!it.hasNext()) return CollectionsKt.emptyList();  // No elements -> return the empty list
        Object first = it.next();
        if (!it.hasNext()) return CollectionsKt.listOf(first);  // Exactly one element -> return a singleton list
        ArrayList list = new ArrayList();
        list.add(first);

        // The do-while is sound because a second element was just confirmed; with three elements
        // the loop runs twice.
        do {
            list.add(it.next());
        } while (it.hasNext());

        return list;
    }
}
