/*
 * Hosts the Flutter UI and connects it to native features through named method channels, each
 * answered by a MethodChannelHandler built with its own index. All launcher-icon work goes through
 * one lazily created LauncherIconManager. At creation it makes sure exactly one launcher alias is
 * enabled. Every delivered intent, whether at creation or through onNewIntent, is searched for a
 * push payload, which is recorded as an opened notification. Screenshot detection uses a screen
 * capture callback and a media store observer, registered on start and resume and released on
 * stop. warnScreenshotAttempt throttles the warning events sent to Flutter.
 */
package com.example.flutter3_chat;

import messaging.BinaryMessenger;

import launcher.LauncherIconFactory;

import app.observers.ContentChangeObserver;

import text.StringUtils;

import engine.FlutterEngine;

import result.FailureUtils;

import push.VendorPushCallback;

import io.flutter.plugin.common.MethodChannel;

import app.bridge.ActivityAction;
import app.bridge.BridgeRunnable;
import app.bridge.LauncherIconManager;
import app.bridge.MethodChannelHandler;
import app.bridge.ScreenCaptureListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvebex.vendorpush.VendorPushFacade;

import base.Failure;
import base.Lazy;
import base.Pair;
import base.Unit;

import collections.ListUtils;
import collections.MathUtils;

import executor.DartExecutor;

import checks.PreconditionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONObject;
import org.opentraa.pip.PipActivity;

public class MainActivity extends PipActivity {

    public static final int DEFAULT_STATE = 0;

    public final String deviceInfoChannelName = "com.example/device_info";

    public final String vendorPushChannelName = "com.syvebex.vendor_push/channel";

    public final String honorBadgeChannelName = "com.example.flutter3_chat/honor_badge";

    public final String appIconChannelName = "com.example.flutter3_chat/app_icon";

    public final String screenSecurityChannelName = "com.syvebex.screen_security/channel";

    public final String backgroundPrivacyChannelName = "com.syvebex.background_privacy/channel";

    public TextView statusText;

    public FrameLayout contentFrame;

    public ScreenCaptureListener screenCaptureCallback;

    public ContentChangeObserver screenshotObserver;

    /**
     * Holds the time of the last forwarded warning. Starting at 0 lets the first armed warning
     * through.
     */
    public long lastScreenshotWarningMillis = 0L;

    /**
     * Warnings are forwarded only while this is true. Nothing in this class sets it.
     */
    public boolean screenshotWarningArmed = false;

    /**
     * Unlike the other channels, this one is kept in a field so it stays reachable after
     * configuration.
     */
    public MethodChannel screenSecurityChannel;

    // Icon variant key to launcher activity alias.
    public final Object launcherAliases = MathUtils.mapOf(
            new Pair("default", "com.example.flutter3_chat.MainActivityDefault"),
            new Pair("classic_blue", "com.example.flutter3_chat.MainActivityClassicBlue"),
            new Pair("normal", "com.example.flutter3_chat.MainActivityNormal"),
            new Pair("album", "com.example.flutter3_chat.MainActivityAlbum"),
            new Pair("snake", "com.example.flutter3_chat.MainActivitySnake"),
            new Pair("black", "com.example.flutter3_chat.MainActivityBlack"),
            new Pair("streamer", "com.example.flutter3_chat.MainActivityStreamer"),
            new Pair("colorful", "com.example.flutter3_chat.MainActivityColorful")
    );

    /**
     * Created on the first getValue call, which happens in onCreate or resolveLauncherActivity,
     * and reused after that.
     */
    public final Lazy launcherIcons = new Lazy(new LauncherIconFactory(this, 1));

    private static final String TAG = "VendorPushBridge";

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        PreconditionUtils.checkNotNullParameter(flutterEngine, "flutterEngine");
        // The superclass sets up the engine before any channel is attached to its messenger.
        super.configureFlutterEngine(flutterEngine);
        DartExecutor dartExecutor = flutterEngine.dartExecutor;
        BinaryMessenger messenger = (BinaryMessenger) dartExecutor.binaryMessenger;
        // Each handler gets a different index from 0 to 6, one per channel. The index selects
        // which channel's calls that handler serves.
        new MethodChannel(messenger, this.appIconChannelName).setMethodCallHandler(new MethodChannelHandler(this, 4));
        this.screenSecurityChannel = new MethodChannel(messenger, this.screenSecurityChannelName);
        this.screenSecurityChannel.setMethodCallHandler(new MethodChannelHandler(this, 5));
        new MethodChannel(messenger, this.backgroundPrivacyChannelName).setMethodCallHandler(new MethodChannelHandler(this, 6));
        new MethodChannel(messenger, "com.syvebex.privacy/channel").setMethodCallHandler(new MethodChannelHandler(this, 0));
        MethodChannel vendorPushChannel = new MethodChannel(messenger, this.vendorPushChannelName);
        // The push facade gets a callback that wraps this channel, so native push events can reach
        // Flutter over the same channel that Flutter calls into.
        VendorPushFacade.setCallback(new VendorPushCallback(vendorPushChannel));
        vendorPushChannel.setMethodCallHandler(new MethodChannelHandler(this, 1));
        new MethodChannel(messenger, this.honorBadgeChannelName).setMethodCallHandler(new MethodChannelHandler(this, 2));
        new MethodChannel(messenger, this.deviceInfoChannelName).setMethodCallHandler(new MethodChannelHandler(this, 3));
    }

    /**
     * Returns the component of the enabled icon variant, or the FlutterToolLauncherActivity name
     * when that component is not in the manager's cache. It looks the variant up in
     * manager.aliases, not in this class's launcherAliases.
     */
    public final String resolveLauncherActivity() {
        LauncherIconManager manager = (LauncherIconManager) this.launcherIcons.getValue();
        String variant;
        try {
            variant = manager.getEnabledVariant();
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is rethrown unchecked, so callers see it without a throws
            // clause.
            throw sneakyThrow(e);
        }
        Object map = manager.aliases;
        PreconditionUtils.checkNotNullParameter(map, "<this>");
        Object value = ((Map) map).get(variant);
        // A key that is present but mapped to null passes this check, so the cache lookup below
        // receives a null name.
        if (value == null && !((Map) map).containsKey(variant)) {
            throw new NoSuchElementException("Key " + variant + " is missing in the map.");
        }
        String componentName = (String) value;
        return manager.cache.contains(componentName) ? componentName : "com.example.flutter3_chat.FlutterToolLauncherActivity";
    }

    public final int dpToPx(int dp) {
        // The cast truncates, e.g. 10 dp at density 2.75 gives 27.5, returned as 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void warnScreenshotAttempt() {
        // Nothing happens while warnings are disarmed, not even a timestamp update.
        if (!this.screenshotWarningArmed) {
            return;
        }
        long now = System.currentTimeMillis();
        // Throttle warnings to at most one per 1.5 seconds.
        if (now - this.lastScreenshotWarningMillis < 1500) {
            // For example, with the last warning at 10000 ms, a call at 11200 ms (1200 ms later)
            // is dropped. A call at 11600 ms goes through and becomes the new last time.
            return;
        }
        this.lastScreenshotWarningMillis = now;
        Log.i(TAG, "Screenshot attempt detected; forwarding warning event to Flutter");
        runOnUiThread(new ActivityAction(this, 1));
    }

    /**
     * The search stops at the first match, in this order. A non-blank "vendor_push_payload" string
     * is used as is. Otherwise it takes the first listed key whose value is a non-blank String or
     * a Bundle; a Bundle is converted to JSON. Failing that, the whole extras bundle is converted
     * if it has "push_type" or "call_id".
     */
    public final void handleNotificationIntent(Intent intent) {
        String payloadJson = null;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String payloadValue = bundle.getString("vendor_push_payload");
                if (payloadValue == null || StringUtils.isBlank(payloadValue)) {
                    for (String key : (List<String>) ListUtils.asList(new String[]{"data", "payload", "app_message", "extra", "extras"})) {
                        Object value = bundle.get(key);
                        if (value != null) {
                            // A value of any other type, or a blank string, is skipped and the
                            // next key is tried.
                            if ((value instanceof String) && !StringUtils.isBlank((CharSequence) value)) {
                                payloadJson = (String) value;
                                break;
                            } else if (value instanceof Bundle) {
                                payloadJson = bundleToJson((Bundle) value).toString();
                                break;
                            }
                        }
                    }
                    if (payloadJson == null && (bundle.containsKey("push_type") || bundle.containsKey("call_id"))) {
                        payloadJson = bundleToJson(bundle).toString();
                    }
                } else {
                    payloadJson = payloadValue;
                }
            }
        }
        // A null intent, missing extras or no match means nothing is recorded.
        if (payloadJson == null) {
            return;
        }
        VendorPushFacade.recordNotificationOpened(getApplicationContext(), payloadJson);
    }

    /**
     * The null checks make this safe to call from both onStart and onPostResume: each watcher is
     * registered at most once until onStop clears it.
     */
    public final void registerScreenCaptureWatchers() {
        // Screen capture callbacks exist only on API 34 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && this.screenCaptureCallback == null) {
            ScreenCaptureListener callback = new ScreenCaptureListener(this);
            Object result;
            try {
                registerScreenCaptureCallback(getMainExecutor(), callback);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = FailureUtils.createFailure(th);
            }
            // The callback is stored only when registration succeeded, so a failure is retried on
            // the next call.
            if (!(result instanceof Failure)) {
                this.screenCaptureCallback = callback;
            }
        }
        // Without read access to images, no media observer is registered.
        if (this.screenshotObserver == null && ContextCompat.checkSelfPermission(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            Handler handler = new Handler(Looper.getMainLooper());
            ContentChangeObserver observer = new ContentChangeObserver(this, handler, 1);
            try {
                // Passing true also watches descendant URIs, so it covers individual new images
                // under the collection.
                getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                this.screenshotObserver = observer;
            } catch (Throwable th) {
                // A failure is dropped and the field stays null, so registration is tried again
                // next time.
                FailureUtils.createFailure(th);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LauncherIconManager manager = (LauncherIconManager) this.launcherIcons.getValue();
            ArrayList components = manager.components;
            int enabledCount = 0;
            // The count is the number of known alias components that are in the manager's cache,
            // meaning the enabled ones.
            if (components == null || !components.isEmpty()) {
                for (String component : (ArrayList<String>) components) {
                    if (manager.cache.contains(component) && ++enabledCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // Exactly one launcher alias must be enabled; otherwise re-apply the current variant.
            if (enabledCount != 1) {
                // Zero or several enabled aliases are corrected by re-applying the variant the
                // manager reports as enabled.
                manager.setVariant(manager.getEnabledVariant());
            }
        } catch (Exception e) {
            Log.w(TAG, "Unable to reconcile launcher icons", e);
        }
        // This runs after the icon check, whether or not that check failed.
        handleNotificationIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        PreconditionUtils.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer intent, not
        // the one that started the activity.
        setIntent(intent);
        handleNotificationIntent(intent);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        runOnUiThread(new BridgeRunnable(false, this, ""));
        // This usually finds both watchers already registered by onStart, but it covers a
        // registration that failed or was refused there.
        registerScreenCaptureWatchers();
    }

    @Override
    public final void onStart() {
        super.onStart();
        registerScreenCaptureWatchers();
    }

    @Override
    public final void onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenCaptureListener screenCaptureListener = this.screenCaptureCallback;
            if (screenCaptureListener != null) {
                try {
                    unregisterScreenCaptureCallback(screenCaptureListener);
                } catch (Throwable th) {
                    FailureUtils.createFailure(th);
                }
                // The reference is cleared even when unregistering threw, so onStart registers a
                // fresh callback.
                this.screenCaptureCallback = null;
            }
        }
        ContentChangeObserver contentChangeObserver = this.screenshotObserver;
        if (contentChangeObserver != null) {
            try {
                getContentResolver().unregisterContentObserver(contentChangeObserver);
            } catch (Throwable th) {
                FailureUtils.createFailure(th);
            }
        }
        // Clearing the observer lets the next onStart register it again, subject to the permission
        // check.
        this.screenshotObserver = null;
        super.onStop();
    }

    /**
     * Matches case-insensitively by substring against a fixed keyword list. For example
     * "Screen_Capture_01.png" lowercases to "screen_capture_01.png", which contains
     * "screen_capture", so the result is true. The value must be non-null.
     */
    public static boolean containsScreenshotKeyword(String value) {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale, so ASCII keywords
        // always match.
        String lower = value.toLowerCase(Locale.ROOT);
        PreconditionUtils.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        Iterable keywords = (Iterable) ListUtils.asList(new String[]{"screenshot", "screen_shot", "screen-shot", "screen capture", "screen_capture", "screenshots", "\u622a\u5c4f", "\u622a\u56fe", "\u5c4f\u5e55\u622a\u56fe", "\uc2a4\ud06c\ub9b0\uc0f7"});
        if (!(keywords instanceof Collection) || !((Collection) keywords).isEmpty()) {
            for (CharSequence keyword : (Iterable<CharSequence>) keywords) {
                if (StringUtils.contains(lower, keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts a Bundle to JSON recursively. Nested Bundles become nested objects. Strings,
     * numbers and booleans are copied as values, any other type is stored as its toString text,
     * and null values are left out.
     */
    public static JSONObject bundleToJson(Bundle bundle) {
        try {
            JSONObject json = new JSONObject();
            for (String key : bundle.keySet()) {
                Object valueObj = bundle.get(key);
                if (valueObj != null) {
                    if (valueObj instanceof Bundle) {
                        json.put(key, bundleToJson((Bundle) valueObj));
                    } else if ((valueObj instanceof String) || (valueObj instanceof Number) || (valueObj instanceof Boolean)) {
                        json.put(key, valueObj);
                    } else {
                        json.put(key, valueObj.toString());
                    }
                }
            }
            return json;
        } catch (Throwable thrown) {
            // Errors from JSONObject.put are rethrown unchecked, so callers need no try block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
