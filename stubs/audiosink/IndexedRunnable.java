// Stand-in for a merged lambda runnable, written for this project: kind 16 hands a state to an
// observer.
package audiosink;

import app.camera2.StateObserver;

public class IndexedRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public IndexedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((StateObserver) target).onNewData(value);
        }
    }
}
