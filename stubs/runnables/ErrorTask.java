// Stand-in for a CameraX task that hands a value to a listener, written for this project. Kind 21
// hands an encoder's surface to its surface listener, which has no member these pieces call, so
// running it does nothing.
package runnables;

public final class ErrorTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object value;

    public ErrorTask(int kind, Object listener, Object value) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
