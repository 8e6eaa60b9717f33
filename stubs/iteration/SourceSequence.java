// Stand-in for the Kotlin sequence that WrappedIterable wraps, written for this project: it holds
// the elements that each SourceIterator walks.
package iteration;

public final class SourceSequence {
    final Iterable elements;

    public SourceSequence(Iterable elements) {
        this.elements = elements;
    }
}
