/*
 * Copies an array into a new ArrayList, so later adds or removes leave the array untouched.
 */
package lists;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListUtils {
    private ListUtils() {
    }

    /** A new mutable list holding the array's elements. */
    public static ArrayList<Object> newArrayList(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
