// Stand-in for AndroidX Core's runnable that reports a failed font request, written for this
// project.
package failures;

import callbacks.FontRequestCallback;

public final class FailureRunnable implements Runnable {
    private final FontRequestCallback callback;
    private final int reason;

    public FailureRunnable(FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
