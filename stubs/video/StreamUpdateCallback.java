// Stand-in for CameraX VideoCapture's stream-update capture callback, written for this project:
// the cancel flag, completer and session builder it shares with its cancel task.
package video;

import app.camera2.SessionSetup;

import concurrent.Completer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamUpdateCallback {
    private final AtomicBoolean cancelled;
    private final Completer completer;
    private final SessionSetup sessionSetup;

    public StreamUpdateCallback(AtomicBoolean cancelled, Completer completer, SessionSetup sessionSetup) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.sessionSetup = sessionSetup;
    }
}
