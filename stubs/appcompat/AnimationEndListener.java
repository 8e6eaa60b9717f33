// Stand-in for AppCompat's listeners for the end of a view animation, written for this project:
// the owner and the kind of listener it is.
package appcompat;

import app.adapter.Dispatcher;

public final class AnimationEndListener {
    public final Dispatcher owner;
    public final int kind;

    public AnimationEndListener(Dispatcher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
