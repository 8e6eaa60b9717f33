// Stand-in for ExoPlayer's ListenerSet.Event, written for this project: an action on one listener.
package functional;

public interface EventConsumer {
    void accept(Object listener);
}
