// Stand-in for video_player's holder of the current event sink, written for this project.
package events;

import channels.EventSink;

public final class EventSinkHolder {
    public EventSink sink;

    public EventSinkHolder(EventSink sink) {
        this.sink = sink;
    }
}
