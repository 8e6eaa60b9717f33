// Stand-in for CameraX's CameraX runtime object, written for this project: the executor its
// initialization runs on.
package camera.internal;

import java.util.concurrent.Executor;

public final class CameraRuntime {
    public final Executor executor;

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }
}
