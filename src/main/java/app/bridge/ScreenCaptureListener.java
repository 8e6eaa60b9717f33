/*
 * Receives Android's screen capture callback and forwards each capture to
 * MainActivity.warnScreenshotAttempt for the registered activity.
 */
package app.bridge;

import android.app.Activity;

import com.example.flutter3_chat.MainActivity;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final MainActivity activity;

    public ScreenCaptureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScreenCaptured() {
        MainActivity activity = this.activity;
        activity.warnScreenshotAttempt();
    }
}
