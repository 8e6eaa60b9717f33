// Stand-in for a CameraX task that several call sites share, written for this project. Kind 7
// cancels a stream update: it marks the shared flag and drops the callback from the builder.
// Other kinds drive camera hardware, which is not here, so they do nothing.
package app.camera2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private final Object first;
    private final Object second;

    public TaskRunnable(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((AtomicBoolean) target).set(true);
            ((SessionSetup) first).builder.cameraCallbacks.remove(second);
        }
    }
}
