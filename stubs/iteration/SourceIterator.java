// Stand-in for the iterator of that Kotlin sequence, written for this project: a new walk over the
// sequence's elements from the start.
package iteration;

import java.util.Iterator;

public final class SourceIterator implements Iterator {
    private final Iterator elements;

    public SourceIterator(SourceSequence sequence) {
        this.elements = sequence.elements.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
