// Stand-in for a library's worker that posts to a handler, written for this project.
package shared;

import android.os.Handler;

public class MainThreadWorker {
    private final Handler handler;

    public MainThreadWorker(Handler handler) {
        this.handler = handler;
    }

    /** Runs the command on the handler's thread. */
    public void execute(Runnable command) {
        handler.post(command);
    }
}
