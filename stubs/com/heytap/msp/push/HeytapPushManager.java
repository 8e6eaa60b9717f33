// Stand-in for the Heytap (OPPO) push SDK class com.heytap.msp.push.HeytapPushManager,
// written for this project from how its own code calls it.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Heytap push entry point. Register results are posted to the main looper.
 */
public final class HeytapPushManager {

    /** onRegister code for a missing context or keys, or a device without Heytap push. */
    public static final int CODE_REGISTER_UNAVAILABLE = -2;

    private static final int REGISTER_ID_LENGTH = 32;

    private static Context appContext;
    private static String appKey;
    private static String appSecret;
    private static ICallBackResultService pushCallback;
    private static String registerID;
    private static String registeredPackage;

    private HeytapPushManager() {
    }

    /** True on OPPO, realme and OnePlus devices (manufacturer or brand). */
    public static boolean isSupportPush(Context context) {
        return context != null && isHeytapDevice();
    }

    /** Recorded only; register takes its own key and secret. */
    public static synchronized void setAppKeySecret(String key, String secret) {
        appKey = key;
        appSecret = secret;
    }

    /**
     * Binds the manager to the application; another application starts unregistered. The debug
     * flag has no effect here.
     */
    public static synchronized void init(Context context, boolean debugMode) {
        if (context != null) {
            bind(context.getApplicationContext());
        }
    }

    public static synchronized void setPushCallback(ICallBackResultService callback) {
        pushCallback = callback;
    }

    /**
     * Posts onRegister(0, registerID, packageName, null), or onRegister(-2, null, null, null) when
     * the context or a key is missing or the device has no Heytap push. A null callback falls back
     * to the one given to setPushCallback.
     */
    public static synchronized void register(Context context, String key, String secret,
            ICallBackResultService callback) {
        ICallBackResultService target = callback != null ? callback : pushCallback;
        if (context == null || isBlank(key) || isBlank(secret) || !isSupportPush(context)) {
            post(target, CODE_REGISTER_UNAVAILABLE, null, null);
            return;
        }
        bind(context.getApplicationContext());
        appKey = key;
        appSecret = secret;
        registeredPackage = appContext.getPackageName();
        // The registerID is a truncated SHA-256 hash worked out on the device from the key and
        // package, so the same key and package always give the same ID; the Heytap push SDK gets
        // its registerID from the Heytap push service instead.
        registerID = sha256Hex(REGISTER_ID_LENGTH, "heytap", key, registeredPackage);
        post(target, 0, registerID, registeredPackage);
    }

    /** Posting notifications needs no extra step in this stand-in. */
    public static void requestNotificationPermission() {
    }

    /** The current registerID, or null before a successful register. */
    public static synchronized String getRegisterID() {
        return registerID;
    }

    public static synchronized void setRegisterID(String id) {
        registerID = id;
    }

    /** Re-delivers onRegister to the callback set by setPushCallback, once registered. */
    public static synchronized void getRegister() {
        if (registeredPackage != null) {
            post(pushCallback, 0, registerID, registeredPackage);
        }
    }

    private static void bind(Context app) {
        if (appContext != app) {
            appContext = app;
            registerID = null;
            registeredPackage = null;
        }
    }

    private static void post(ICallBackResultService callback, int code, String id, String pkg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(code, id, pkg, null));
        }
    }

    private static boolean isHeytapDevice() {
        String m = lower(Build.MANUFACTURER);
        String b = lower(Build.BRAND);
        return m.contains("oppo") || m.contains("realme") || m.contains("oneplus")
                || b.contains("oppo") || b.contains("realme") || b.contains("oneplus");
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String sha256Hex(int length, String... parts) {
        return Hashing.sha256().hashString(String.join("|", parts), StandardCharsets.UTF_8).toString().substring(0, length);
    }
}
