// Stand-in for a CameraX camera-control part, written for this project: a flag it applies to the
// session (v), whether the camera is active (d), the listener waiting for the session update (w),
// and the camera control it acts through (a_3).
package u;

public class w0_2 {
    public final CameraControl a_3 = new CameraControl();
    public p0_2 w;
    public boolean v;
    public boolean d;

    /** Keeps the capture-result listeners and counts session updates. */
    public static class CameraControl {
        private final java.util.List<p0_2> listeners = new java.util.ArrayList<>();
        private long sessionUpdateId;

        /** Removes a listener; null is ignored. */
        public void B(p0_2 listener) {
            listeners.remove(listener);
        }

        /** Requests a session update and returns its id. */
        public long F() {
            return ++sessionUpdateId;
        }

        public void r(p0_2 listener) {
            listeners.add(listener);
        }
    }
}
