// Stand-in for AppCompat's activity delegate, written for this project: the context its auto night
// mode managers register their receivers with, the action mode and the views around it.
package appcompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.SupportActionMode;
import viewcompat.ViewAnimator;

public class ReceiverHost {
    public final Context context;
    public Window window;
    public ViewGroup subDecor;
    public SupportActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnimation;

    public ReceiverHost(Context context) {
        this.context = context;
    }

    /** Plain: there is no status guard view to update. */
    public void updateStatusGuard() {
    }
}
