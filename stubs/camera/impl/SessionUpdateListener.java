// Stand-in for a CameraX capture-result listener, written for this project: the session update it
// waits for and the completer it completes.
package camera.impl;

import concurrent.Completer;

public class SessionUpdateListener {
    public final FocusMeteringControl control;
    public final long sessionUpdateId;
    public final Completer completer;

    public SessionUpdateListener(FocusMeteringControl control, long sessionUpdateId, Completer completer) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }
}
