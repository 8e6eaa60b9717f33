/*
 * One click listener serves several unrelated views, and the route fixed at construction decides
 * how the target is cast and what a click does. The actions are to clear an OCR input field, hide
 * the photo-requirement overlay, pass a dialog to its handler, finish an action mode, collapse an
 * expanded toolbar item, drive browser back and refresh, or cancel an NFC read. A target that does
 * not match its route throws ClassCastException on the first click.
 */
package app.verify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import browser.BrowserController;
import browser.BrowserView;
import browser.ViewRunnable;

import com.dtf.face.R;
import com.dtf.face.log.RecordService;
import com.dtf.face.nfc.ui.NfcReadActivity;
import com.dtf.face.nfc.ui.dialog.NfcReadStatusDialog;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrPhotoRequireOverlay;

import dialogs.DialogController;

import menu.ExpandableMenuItem;

import toolbar.ExpandedMenuPresenter;

public final class ClickDispatcher implements View.OnClickListener {
    public final int route;
    public final Object target;
    public ClickDispatcher(Object target, int route) {
        this.route = route;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (route) {
            case 0: {
                // -1 is View.NO_ID, for which findViewById returns null, so a click from any view
                // other than the two clear buttons clears nothing.
                int editTextId = -1;
                int id = view.getId();
                if (id == R.id.dtf_btn_clear_input_name) {
                    editTextId = R.id.dtf_tv_input_name;
                } else if (id == R.id.dtf_btn_clear_id_number) {
                    editTextId = R.id.dtf_tv_id_number;
                }
                TextView input = (EditText) ((OcrGuideBaseActivity) this.target).findViewById(editTextId);
                if (input != null) {
                    input.setText("");
                }
                return;
            }
            case 1:
                ((OcrPhotoRequireOverlay) this.target).setVisibility(View.INVISIBLE);
                return;
            case 2: {
                DialogController controller = (DialogController) this.target;
                Button button = controller.button;
                // Sends a message with what 1 and the dialog as obj to the controller's handler
                // rather than acting on the dialog here.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 3:
                ((actionmode.SupportActionMode) this.target).finish();
                return;
            case 4: {
                ExpandedMenuPresenter presenter = ((Toolbar) this.target).mExpandedMenuPresenter;
                // With no presenter or no expanded item, the click does nothing.
                ExpandableMenuItem item = presenter == null ? null : presenter.currentExpandedItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            }
            case 5: {
                // Without a listener on the browser view, a click neither disables the button nor
                // acts.
                if (((BrowserView) this.target).listener != null) {
                    // The button is disabled first, and a ViewRunnable for it is posted 256 ms
                    // later on the shared BrowserView handler.
                    view.setEnabled(false);
                    BrowserView.HANDLER.postDelayed(new ViewRunnable(view, 0), 256L);
                    BrowserView browserView = (BrowserView) this.target;
                    if (view == browserView.backButton) {
                        BrowserController webViewClient = (BrowserController) browserView.listener;
                        // Both actions hold the controller's monitor, so they do not overlap with
                        // other code that synchronizes on the same controller.
                        synchronized (webViewClient) {
                            webViewClient.goBack();
                        }
                    } else if (view == browserView.refreshButton) {
                        BrowserController webViewClient2 = (BrowserController) browserView.listener;
                        synchronized (webViewClient2) {
                            browserView.getWebView().reload();
                            // 4 is View.INVISIBLE, so the refresh button is hidden once a reload
                            // starts.
                            browserView.getRefreshButton().setVisibility(4);
                        }
                    }
                }
                return;
            }
            default: {
                // Every route other than 0 to 5 treats the target as an NFC read status dialog.
                NfcReadStatusDialog dialog = (NfcReadStatusDialog) this.target;
                NfcReadActivity activity = dialog.nfcReadActivity;
                if (activity != null) {
                    // The countdown is cancelled before reading stops. The cost is the milliseconds
                    // since reading began, e.g. "1500" when it began 1.5 s earlier. The dialog is hidden even when no
                    // activity is set.
                    faceutil.CountDown countDown = activity.countDown;
                    if (countDown != null) {
                        countDown.cancel();
                    }
                    activity.stopReading();
                    String[] args = new String[2];
                    args[0] = "cost";
                    long currentTimeMillis = System.currentTimeMillis() - activity.readStartMillis;
                    RecordService recordService = RecordService.getInstance();
                    args[1] = String.valueOf(currentTimeMillis);
                    recordService.recordEvent(2, "nfcReadCancel", args);
                }
                dialog.setVisibility(View.INVISIBLE);
            }
        }
    }
}
