// Stand-in for a merged lambda of CameraX's encoder, written for this project: it posts an event to
// an encoder callback. Which event kind 1 is belongs to the library's callback, which this stand-in
// does not have, so running it tells the callback nothing.
package encoder;

public class CallbackRunnable implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackRunnable(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
