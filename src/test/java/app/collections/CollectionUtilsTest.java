/*
 * Checks that CollectionUtils.toList, given an Iterable, returns read-only lists for zero or one
 * element, where add throws UnsupportedOperationException, and returns an ArrayList holding all
 * elements in order when there are more.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void toListGivesReadOnlyListsForNoneAndOneAndANewListForMany() {
        List none = CollectionUtils.toList(() -> List.of().iterator());
        assertTrue(none.isEmpty());
        assertThrows(UnsupportedOperationException.class, () -> none.add("x"));

        List one = CollectionUtils.toList(() -> List.of("a").iterator());
        assertEquals(List.of("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("x"));

        List many = CollectionUtils.toList(() -> List.of("a", "b", "c").iterator());
        assertEquals(List.of("a", "b", "c"), many);
        assertTrue(many instanceof ArrayList);
    }
}
