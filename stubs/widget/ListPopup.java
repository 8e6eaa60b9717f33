// Stand-in for AppCompat's ListPopupWindow, written for this project: a popup window shown below
// its anchor view.
package widget;

import android.view.View;
import android.widget.PopupWindow;

public class ListPopup {
    public final PopupWindow popupWindow;
    public final View anchor;

    public ListPopup(PopupWindow popupWindow, View anchor) {
        this.popupWindow = popupWindow;
        this.anchor = anchor;
    }

    /** Shows the popup below the anchor; a popup already showing stays as it is. */
    public void show() {
        // AppCompat instead updates a showing popup's size and position.
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
