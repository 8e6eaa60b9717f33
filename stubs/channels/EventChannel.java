// Stand-in for Flutter's EventChannel, written for this project: it keeps its stream handler,
// which whoever plays the Dart side calls.
package channels;

public class EventChannel {
    public StreamHandler handler;

    /**
     * Only stores the handler, unlike Flutter, which also registers it on the channel's messenger.
     */
    public void setStreamHandler(StreamHandler handler) {
        this.handler = handler;
    }
}
