// Stand-in for the CameraX control tasks that several call sites share (focus-metering, zoom),
// written for this project. There is no camera to drive here, so running one does nothing.
package session;

import concurrent.Completer;

public final class SessionRunnable implements Runnable {
    private final Object controller;
    private final int kind;
    private final Completer completer;
    private final Object argument;

    public SessionRunnable(Object controller, int kind, Completer completer, Object argument) {
        this.controller = controller;
        this.kind = kind;
        this.completer = completer;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
