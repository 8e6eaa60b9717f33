// Kotlin's IntProgression under this project's package, written for this project: the base of
// IntRange with its first and last element, its step and the IntProgressionIterator over them.
package app.pigeon;

import java.util.Iterator;

/**
 * All three fields are final, so each progression is fixed once built.
 */
public class IntProgression extends ProgressionBase {
    public final int first;
    public final int last;
    public final int step;

    /**
     * last is the last element reached from start by whole steps without passing endInclusive,
     * because IntProgressionIterator stops only on it: (1, 8, 3) gives last 7.
     */
    public IntProgression(int start, int endInclusive, int step) {
        // A zero step would never reach last, so it is rejected.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.step = step;
        if (step > 0) {
            // The long arithmetic avoids int overflow when start and endInclusive lie far apart,
            // for example near the int limits.
            this.last = start >= endInclusive ? endInclusive
                    : (int) (endInclusive - Math.floorMod((long) endInclusive - start, (long) step));
        } else {
            // For a negative step the distance is taken the other way: (10, 2, -3) gives
            // floorMod(8, 3) = 2, so last is 4, after 10 and 7.
            this.last = start <= endInclusive ? endInclusive
                    : (int) (endInclusive + Math.floorMod((long) start - endInclusive, -(long) step));
        }
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
