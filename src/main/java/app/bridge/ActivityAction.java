/*
 * Runs a follow-up task chosen by kind. Kind 0 closes the activity's task and kills the process.
 * Any other kind tells the Dart side, over the screen security channel, that a screenshot was
 * taken.
 */
package app.bridge;

import com.example.flutter3_chat.MainActivity;

import io.flutter.plugin.common.MethodChannel;

public final class ActivityAction implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Close the task and end the process
                activity.finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
            default: {
                MethodChannel channel = activity.screenSecurityChannel;
                // Without a registered channel the event is dropped. No reply callback is passed,
                // so nothing waits for the Dart side's answer.
                if (channel != null) {
                    channel.invokeMethod("onScreenshotTaken", null, null);
                }
                return;
            }
        }
    }
}
