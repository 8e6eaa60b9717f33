// Stand-in for CameraX's FutureChain, written for this project: the chain's outcome is the future
// that its completer completes.
package app.tasks;

import concurrent.Completer;

public class FutureChain {
    public Completer completer;

    public boolean cancel(boolean mayInterruptIfRunning) {
        return completer != null && completer.future.cancel(mayInterruptIfRunning);
    }
}
