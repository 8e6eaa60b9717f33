// Stand-in for CameraX's CameraXExecutors, written for this project.
package threading;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;

import executors.CameraExecutor;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }

    public static CameraExecutor mainExecutor() {
        // A new executor each call; CameraX shares one.
        return new CameraExecutor(new Handler(Looper.getMainLooper()));
    }
}
