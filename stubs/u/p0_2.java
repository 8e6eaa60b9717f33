// Stand-in for a CameraX capture-result listener, written for this project: the session update it
// waits for and the completer it completes.
package u;

import k0.i_2;

public class p0_2 {
    public final w0_2 control;
    public final long sessionUpdateId;
    public final i_2 completer;

    public p0_2(w0_2 control, long sessionUpdateId, i_2 completer) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }
}
