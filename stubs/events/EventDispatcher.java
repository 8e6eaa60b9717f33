// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher, written for this project: the
// window index its events carry.
package events;

public final class EventDispatcher {
    public final int windowIndex;

    public EventDispatcher(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
