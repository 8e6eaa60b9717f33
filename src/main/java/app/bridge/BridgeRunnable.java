/*
 * Applies bridge requests to the UI on the thread that runs it: toggling window screenshot
 * protection, showing or removing a full-window overlay with bottom text, and switching a focus
 * metering control's external-flash AE mode. Each constructor fixes kind and fills the shared
 * target, enabled and payload fields, and run casts target and payload back according to kind. The
 * first two kinds read and write MainActivity fields (screenshotWarningArmed, contentFrame,
 * statusText), and MethodChannelHandler posts them to the UI thread. The camera kind settles a
 * Completer, either by failing it or by handing it to a session update listener.
 */
package app.bridge;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.flutter3_chat.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import camera.impl.OperationCanceledException;

import concurrent.Completer;

import camera.impl.SessionUpdateListener;
import camera.impl.FocusMeteringControl;

/**
 * UI-thread work posted from the bridge. kind decides how target and payload are read: 0 is the
 * activity with a Result, 1 the activity with overlay text, 2 a FocusMeteringControl with a
 * Completer.
 */
public final class BridgeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * The meaning depends on kind: FLAG_SECURE on or off, overlay shown or hidden, or
     * external-flash AE mode on or off.
     */
    public final boolean enabled;
    /**
     * Holds a Result, the overlay text or a Completer, and run casts it to the type that matches
     * kind.
     */
    public final Object payload;

    /**
     * Kind 0 constructor used for setSecure. The Result is answered inside run, after the window
     * flag has changed.
     */
    public BridgeRunnable(MainActivity activity, boolean enabled, String title, String subtitle, String groupName,
            String groupId, String groupFallback, String groupIdText, MethodChannel.Result result) {
        kind = 0;
        target = activity;
        this.enabled = enabled;
        payload = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                boolean secure = enabled;
                // Keeps the activity's screenshot-warning flag in step with FLAG_SECURE, so both
                // are on or both are off.
                activity.screenshotWarningArmed = secure;
                if (secure) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                Log.i("VendorPushBridge", "Android screenshot blocking updated: enabled=" + secure);
                ((MethodChannel.Result) payload).success(null);
                return;
            }
            case 1: {
                boolean visible = enabled;
                MainActivity activity = (MainActivity) target;
                // Hiding removes the overlay from the ViewGroup that holds it. A parent that is
                // not a ViewGroup leaves the view attached.
                if (!visible) {
                    View overlay = activity.contentFrame;
                    if (overlay != null) {
                        ViewParent parent = overlay.getParent();
                        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (group != null) {
                            group.removeView(overlay);
                        }
                    }
                    // Both references are cleared even when there was no overlay, so the next show
                    // always builds a new one.
                    activity.contentFrame = null;
                    activity.statusText = null;
                } else {
                    View overlay = activity.contentFrame;
                    String text = (String) payload;
                    // An overlay that is already shown is reused: only its text changes, and it is
                    // raised above its sibling views.
                    if (overlay != null) {
                        TextView textView = activity.statusText;
                        if (textView != null) {
                            textView.setText(text);
                        }
                        overlay.bringToFront();
                    } else {
                        FrameLayout layout = new FrameLayout(activity);
                        // The background is a mostly opaque light grey (alpha 221 of 255).
                        layout.setBackgroundColor(Color.argb(221, 245, 246, 248));
                        // Being clickable makes touches stop at the overlay instead of reaching
                        // the views underneath.
                        layout.setClickable(true);
                        layout.setElevation(activity.dpToPx(24));
                        TextView view = new TextView(activity);
                        view.setText(text);
                        view.setTextColor(Color.rgb(142, 142, 147));
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                        view.setGravity(Gravity.CENTER);
                        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        // The text spans the width at the bottom, inset 24 dp on the left and
                        // right and 20 dp from the bottom edge.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                        params.leftMargin = activity.dpToPx(24);
                        params.rightMargin = activity.dpToPx(24);
                        params.bottomMargin = activity.dpToPx(20);
                        layout.addView(view, params);
                        // The layout is added as an extra full-window content view above the
                        // existing content. Both references are kept so later calls can update or
                        // remove it.
                        activity.getWindow().addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                        activity.contentFrame = layout;
                        activity.statusText = view;
                    }
                }
                return;
            }
            default: {
                FocusMeteringControl control = (FocusMeteringControl) target;
                Completer completer = (Completer) payload;
                // The listener waiting for the AE mode update is removed before it is replaced below.
                control.cameraControl.removeCaptureResultListener(control.sessionListenerForAeMode);
                // The mode flag is stored even when the camera is inactive and the completer
                // fails.
                control.externalFlashAeModeEnabled = enabled;
                // When the camera is not active, the completer fails and the listener is not
                // reassigned. Only an active session gets a new listener.
                if (!control.active) {
                    completer.setException(new OperationCanceledException("Camera is not active."));
                } else {
                    // The session id from the synchronous config update goes, with the completer,
                    // to the new listener. That listener is also stored on the control, so the
                    // next call can remove it first.
                    long sessionUpdateId = control.cameraControl.updateSessionConfigSynchronous();
                    SessionUpdateListener listener = control.sessionListenerForAeMode = new SessionUpdateListener(control, sessionUpdateId, completer);
                    control.cameraControl.addCaptureResultListener(listener);
                }
                return;
            }
        }
    }

    /**
     * Kind 2 constructor: target is the control and payload is the completer.
     */
    public BridgeRunnable(FocusMeteringControl control, boolean enabled, Completer completer) {
        kind = 2;
        target = control;
        this.enabled = enabled;
        payload = completer;
    }

    /**
     * Kind 1 constructor: the visible flag, the activity and the overlay text. Its parameter order
     * differs from the kind 0 constructor's.
     */
    public BridgeRunnable(boolean enabled, MainActivity activity, String text) {
        kind = 1;
        this.enabled = enabled;
        target = activity;
        payload = text;
    }
}
