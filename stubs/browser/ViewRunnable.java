// Stand-in for an in-app browser's delayed view action, written for this project: action 0
// enables the view again.
package browser;

import android.view.View;

public class ViewRunnable implements Runnable {
    private final View view;
    private final int action;

    public ViewRunnable(View view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            view.setEnabled(true);
        }
    }
}
