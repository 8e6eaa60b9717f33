// Stand-in for Flutter's MotionEventTracker.MotionEventId, written for this project: the id (a).
package io.flutter.embedding.android;

public final class C_2 {
    public final long a;

    public C_2(long a) {
        this.a = a;
    }
}
