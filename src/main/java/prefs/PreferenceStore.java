/*
 * Wraps one element, which may be null, in a list that rejects every change.
 */
package prefs;

import java.util.Collections;
import java.util.List;

public final class PreferenceStore {
    private PreferenceStore() {
    }

    /** An immutable list of one element. */
    public static List<Object> listOf(Object element) {
        return Collections.singletonList(element);
    }
}
