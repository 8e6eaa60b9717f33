// Stand-in for the CameraX future whose outcome a completer takes over, written for this project.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingFuture extends ListenableFuture<Object> {
}
