// Stand-in for Flutter's MotionEventTracker.MotionEventId, written for this project: the id of a
// tracked motion event.
package io.flutter.embedding.android;

public final class MotionEventId {
    public final long id;

    public MotionEventId(long id) {
        this.id = id;
    }
}
