// Stand-in for Kotlin's Pair, written for this project.
package ktx.tuples;

public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
