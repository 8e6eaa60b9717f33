/*
 * Walks an arithmetic progression from first to last by step. The constructor decides whether any
 * element exists; nextInt advances next and clears hasMore when it returns last.
 */
package app.pigeon;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int end;
    public int next;
    public boolean hasMore;
    public final int step;

    @Override
    public final Object next() {
        return this.nextInt();
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    public final int nextInt() {
        int value = this.next;
        // Last must equal first plus a whole number of steps: (1, 5, 2) yields 1, 3, 5, and
        // returning 5 clears hasMore so the next call throws.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }

            this.hasMore = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;

        boolean hasMore = false;
        // A step of zero takes the descending test.
        if (step > 0 ? first <= last : first >= last) {
            hasMore = true;
        }

        this.hasMore = hasMore;
        this.next = !this.hasMore ? this.end : first;
    }
}
