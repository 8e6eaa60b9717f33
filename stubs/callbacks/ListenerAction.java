// Stand-in for an action run on one listener (ExoPlayer's ListenerSet.Event), written for this
// project.
package callbacks;

public interface ListenerAction {
    void invoke(Object listener);
}
