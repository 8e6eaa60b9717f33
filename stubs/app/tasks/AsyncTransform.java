// Stand-in for CameraX's AsyncFunction, written for this project.
package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
