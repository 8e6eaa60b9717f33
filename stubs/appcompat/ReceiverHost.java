// Stand-in for AppCompat's activity delegate, written for this project: the action mode and the
// views around it.
package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.SupportActionMode;
import viewcompat.ViewAnimator;

public class ReceiverHost {
    public Window window;
    public ViewGroup subDecor;
    public SupportActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnimation;

    /** Plain: there is no status guard view to update. */
    public void updateStatusGuard() {
    }
}
