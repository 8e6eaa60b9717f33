/*
 * Listener that CameraPermissionCheck attaches to its permission alert: cancel does nothing, and
 * confirm posts the take-photo activity's exit code on its UI handler, the code that
 * OcrMessageHandler route 1 finishes the activity for.
 */
package app.verify;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public final class PermissionExitListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final CameraPermissionCheck exitListener;
    public PermissionExitListener(CameraPermissionCheck exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        OcrTakePhotoActivity activity = this.exitListener.activity;
        activity.uiHandler.sendEmptyMessage(activity.exitMessageCode);
    }
}
