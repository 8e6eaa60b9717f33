// Stand-in for CameraX's state callback that forwards to a list of callbacks, written for this
// project.
package core;

import java.util.List;

public final class StateCallbackAdapter {
    public final List callbacks;
    public final int kind;

    public StateCallbackAdapter(List callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }
}
