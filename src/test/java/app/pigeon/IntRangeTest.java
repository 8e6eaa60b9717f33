/*
 * IntRange is a range of ints with a step, iterated through IntProgressionIterator. The tests
 * cover equality and hashing of empty and non-empty ranges, and what the iterator yields in both
 * directions.
 */
package app.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {

    /**
     * Drains an iterator into a list and leaves it finished, so a later next() can be checked.
     */
    private static List<Object> walk(Iterator iterator) {
        List<Object> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        return values;
    }

    @Test
    public void emptyRangesAreEqualAndHashAlike() {
        // A start above the end with a positive step holds nothing, so the range equals EMPTY.
        IntRange reversed = new IntRange(5, 2, 1);
        assertEquals(IntRange.EMPTY, reversed);
        assertEquals(IntRange.EMPTY.hashCode(), reversed.hashCode());
        // Every empty range hashes to -1.
        assertEquals(-1, reversed.hashCode());
        assertFalse(IntRange.EMPTY.iterator().hasNext());
        // Non-empty ranges compare by bounds only, the step is ignored.
        assertEquals(new IntRange(1, 7, 1), new IntRange(1, 7, 3));
        assertNotEquals(new IntRange(1, 7, 1), new IntRange(1, 6, 1));
        // A range from 3 to 3 holds one value, so it is not empty.
        assertNotEquals(IntRange.EMPTY, new IntRange(3, 3, 1));
    }

    @Test
    public void steppedRangeYieldsEachStepAndAFinishedIteratorThrows() {
        Iterator iterator = new IntRange(1, 7, 3).iterator();
        assertEquals(List.of(1, 4, 7), walk(iterator));
        assertThrows(NoSuchElementException.class, iterator::next);
        // An end not reached by whole steps stops at the last step below it.
        assertEquals(List.of(1, 4, 7), walk(new IntRange(1, 8, 3).iterator()));
        // A negative step counts down from 7 to 1.
        assertEquals(List.of(7, 4, 1), walk(new IntProgressionIterator(7, 1, -3)));
        // A negative step from 1 towards 7 yields nothing.
        assertFalse(new IntProgressionIterator(1, 7, -1).hasNext());
    }
}
