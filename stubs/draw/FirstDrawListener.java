// Stand-in for Firebase Performance's FirstDrawDoneListener, written for this project. owner holds
// the DrawTracker.
package draw;

import android.view.View;
import android.view.ViewTreeObserver;

public class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Object owner;
    public final View view;

    public FirstDrawListener(Object owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    /**
     * Empty, whereas Firebase's listener acts on the first draw.
     */
    @Override
    public void onDraw() {
    }
}
