// Stand-in for a CameraX capture-session controller, written for this project: it is ready once
// prepared.
package session;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CaptureSessionController {
    private final SettableFuture<Object> ready = SettableFuture.create();

    public void prepare() {
        ready.set(null);
    }

    public ListenableFuture awaitReady() {
        return ready;
    }
}
