// Stand-in for a consumer of one item (ExoPlayer's event dispatch), written for this project.
package callbacks;

public interface ItemConsumer {
    void accept(Object item);
}
