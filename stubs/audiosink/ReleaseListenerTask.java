// Stand-in for a merged lambda runnable, written for this project: kind 4 tells an audio release
// listener that its track was released.
package audiosink;

import audiooutput.ReleaseListener;

public class ReleaseListenerTask implements Runnable {
    private final Object target;
    private final int kind;

    public ReleaseListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((ReleaseListener) target).onReleased();
        }
    }
}
