// Stand-in for a plug-in stream owner, written for this project: its current event sink adapter,
// and what acts on a change of it. Nothing listens to the stream here, so that does nothing.
package channels;

public class StreamOwner {
    public Object eventSink;

    public void onEventSinkChanged() {
    }
}
