package app.verify;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public final class TakePhotoExitListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final OcrTakePhotoActivity activity;
    public TakePhotoExitListener(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {}

    /**
     * Posts the exit code on the UI handler. OcrMessageHandler route 1 finishes the take-photo
     * activity for exactly that code.
     */
    @Override
    public final void onConfirm() {
        OcrTakePhotoActivity activity = this.activity;
        activity.uiHandler.sendEmptyMessage(activity.exitMessageCode);
    }
}
