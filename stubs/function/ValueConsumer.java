// Stand-in for a library's value consumer, written for this project.
package function;

public interface ValueConsumer {
    void accept(Object value);
}
