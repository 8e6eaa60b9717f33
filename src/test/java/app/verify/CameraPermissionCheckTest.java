/*
 * Checks that OcrTakePhotoActivity shows its alert overlay when the camera permission is missing
 * and that the alert's button then finishes the activity. It also checks that with the permission
 * granted the overlay stays hidden and a message other than the exit code leaves the activity
 * running.
 */
package app.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.dtf.face.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraPermissionCheckTest {
    @Test
    public void alertOnlyWithoutCameraPermission() {
        OcrTakePhotoActivity denied = Robolectric.buildActivity(OcrTakePhotoActivity.class).setup().get();
        CommAlertOverlay alert = denied.findViewById(R.id.dtf_comm_alert_overlay);
        assertEquals(View.VISIBLE, alert.getVisibility());
        // The third child is clicked, and idling the main looper runs whatever work it posted
        // before isFinishing is checked.
        alert.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(denied.isFinishing());

        // Granting is done on the application before the second activity is built, so its setup
        // sees the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OcrTakePhotoActivity granted = Robolectric.buildActivity(OcrTakePhotoActivity.class).setup().get();
        assertEquals(View.GONE, granted.findViewById(R.id.dtf_comm_alert_overlay).getVisibility());
        // The code next to exitMessageCode checks that only the exact exit code finishes the
        // activity.
        granted.uiHandler.sendEmptyMessage(granted.exitMessageCode + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(granted.isFinishing());
    }
}
