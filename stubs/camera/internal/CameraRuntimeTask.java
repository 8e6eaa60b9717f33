// Stand-in for CameraX's queued initialization step, written for this project. There is no camera
// to initialize here, so running it does nothing.
package camera.internal;

import android.content.Context;

import concurrent.Completer;

import java.util.concurrent.Executor;

public final class CameraRuntimeTask implements Runnable {
    private final CameraRuntime runtime;
    private final Context context;
    private final Executor executor;
    private final int attempts;
    private final Completer completer;
    private final long startMs;

    public CameraRuntimeTask(CameraRuntime runtime, Context context, Executor executor, int attempts, Completer completer, long startMs) {
        this.runtime = runtime;
        this.context = context;
        this.executor = executor;
        this.attempts = attempts;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
    }
}
