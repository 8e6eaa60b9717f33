// Stand-in for the pending camera future that a timed task waits on, written for this project.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult extends ListenableFuture<Object> {
}
