/*
 * Exposes a SourceSequence as a Java Iterable, where every iterator() call returns a new
 * SourceIterator over the stored source.
 */
package app.collections;

import iteration.SourceIterator;
import iteration.SourceSequence;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class WrappedIterable implements Iterable, KMappedMarker {
    public final SourceSequence source;

    public WrappedIterable(SourceSequence source) {

        this.source = source;

    }

    @Override
    public Iterator iterator() {

        SourceSequence sequence = this.source;
        return new SourceIterator(sequence);

    }
}
