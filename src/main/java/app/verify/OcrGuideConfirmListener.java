/*
 * Confirm listener for the frequent-failure alert that OcrMessageHandler route 0 shows on message
 * 1004: cancel does nothing, and confirm calls the activity's t() and then the static q() with
 * that activity.
 */
package app.verify;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public final class OcrGuideConfirmListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final OcrGuideBaseActivity activity;
    public OcrGuideConfirmListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        OcrGuideBaseActivity activity = this.activity;
        activity.t();
        OcrGuideBaseActivity.q(activity);
    }
}
