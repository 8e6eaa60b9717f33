/*
 * Runnable that, once it finds the camera permission not granted, fills the shared alert overlay
 * with a title, a message and exit button text, then shows it. Confirming goes through
 * PermissionExitListener, which posts the activity's exit code so the activity can finish. When
 * the permission is granted, run does nothing.
 */
package app.verify;

import faceutil.UiStrings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.dtf.face.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public final class CameraPermissionCheck implements Runnable {
    public final OcrTakePhotoActivity activity;
    public CameraPermissionCheck(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OcrTakePhotoActivity activity = this.activity;
        // The permission is checked again each time run executes, so a run after access is granted
        // shows nothing.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CommAlertOverlay overlay = activity.findViewById(R.id.dtf_comm_alert_overlay);
            overlay.setButtonType(false);
            overlay.setTitleText(UiStrings.getCustomString(activity, "cameraPermFailedTitle",
                    R.string.dtf_msg_box_no_camera_permission_title));
            overlay.setMessageText(UiStrings.getCustomString(activity, "cameraPermFailedMsg",
                    R.string.dtf_msg_box_no_camera_permission));
            overlay.setConfirmText(UiStrings.getCustomString(activity, "msgBoxExit", R.string.dtf_msg_box_exit));
            overlay.setVisibility(View.VISIBLE);

            // The listener is attached after the overlay is shown, and its confirm posts the exit
            // code to close the activity.
            overlay.setCommAlertOverlayListener(new PermissionExitListener(this));
        }
    }
}
