// Stand-in for a set of small library runnables, written for this project: kind 8 tells a
// session config's error listener about that config.
package runnables;

import app.camera2.ErrorListener;
import app.camera2.SessionConfig;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((ErrorListener) target).onError((SessionConfig) argument);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
