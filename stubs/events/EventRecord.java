// Stand-in for an ExoPlayer record that several call sites share, written for this project: a
// pending format update (format, session id, selection reason) or, for event dispatch, a window
// index and media period key.
package events;

import shared.TrackFormat;

public final class EventRecord {
    public final TrackFormat format;
    public final String sessionId;
    public final int selectionReason;
    public final int kind;
    public int index;
    public Object key;

    public EventRecord(TrackFormat format, String sessionId, int selectionReason, int kind) {
        this.format = format;
        this.sessionId = sessionId;
        this.selectionReason = selectionReason;
        this.kind = kind;
    }
}
