// Stand-in for CameraX's ChainingListenableFuture, written for this project: a chain fed by an input
// future.
package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

public class ChainingFuture extends FutureChain {
    public ListenableFuture inputFuture;
}
