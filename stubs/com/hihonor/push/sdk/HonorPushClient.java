// Stand-in for the Honor push SDK class com.hihonor.push.sdk.HonorPushClient,
// written for this project from how its own code calls it.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Honor push client. Callbacks are answered on the main looper.
 */
public final class HonorPushClient {

    /** onFailure code when init has not been called. */
    public static final int ERROR_NOT_INITIALIZED = 8001;
    /** onFailure code on a device that is not an Honor device. */
    public static final int ERROR_NOT_SUPPORTED = 8002;

    private static final int TOKEN_LENGTH = 64;
    private static final String META_APP_ID = "com.hihonor.push.app_id";
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private volatile Context appContext;

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** True when the manufacturer or brand names Honor. */
    public boolean checkSupportHonorPush(Context context) {
        String m = lower(Build.MANUFACTURER);
        String b = lower(Build.BRAND);
        return m.contains("honor") || b.contains("honor");
    }

    /** Automatic token fetching is not modelled; the flag is accepted and ignored. */
    public void init(Context context, boolean autoInitEnabled) {
        appContext = context.getApplicationContext();
    }

    public void getPushToken(HonorPushCallback<? super String> callback) {
        Context app = appContext;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (app == null) {
                callback.onFailure(ERROR_NOT_INITIALIZED, "HonorPushClient not initialized");
            } else if (!checkSupportHonorPush(app)) {
                callback.onFailure(ERROR_NOT_SUPPORTED, "Honor push not supported on this device");
            } else {
                // The token is the first 64 hex digits of a SHA-256 hash of the manifest app id
                // and package, computed on the device; the Honor push SDK obtains its push token
                // from the Honor push service instead.
                callback.onSuccess(sha256Hex(TOKEN_LENGTH, "honor", readAppId(app),
                        app.getPackageName()));
            }
        });
    }

    /** The app id declared as manifest meta-data, or "" when there is none. */
    @SuppressWarnings("deprecation") // Bundle.get: a numeric meta-data value is an Integer
    private static String readAppId(Context app) {
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(META_APP_ID);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static String sha256Hex(int length, String... parts) {
        return Hashing.sha256().hashString(String.join("|", parts), StandardCharsets.UTF_8).toString().substring(0, length);
    }
}
