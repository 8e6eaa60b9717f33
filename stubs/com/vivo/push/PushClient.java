// Stand-in for the vivo push SDK class com.vivo.push.PushClient,
// written for this project from how its own code calls it.
package com.vivo.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * vivo push client, one per application context. Listeners are answered on the main thread; the
 * regId goes to the app's {@link OpenClientPushMessageReceiver} by broadcast.
 *
 * <p>States: 0 success, {@link #STATE_NOT_INITIALIZED} before a successful initialize,
 * {@link #STATE_PUSH_OFF} for alias calls before turnOnPush, {@link #STATE_INVALID_ALIAS} for a
 * blank alias.
 */
public final class PushClient {

    public static final int STATE_NOT_INITIALIZED = 101;
    public static final int STATE_PUSH_OFF = 102;
    public static final int STATE_INVALID_ALIAS = 103;

    private static final int REG_ID_LENGTH = 32;
    private static final String META_APP_ID = "com.vivo.push.app_id";

    private static final Map<Context, PushClient> INSTANCES = new WeakHashMap<>();

    private final Context context;
    private volatile boolean initialized;
    private volatile boolean pushOn;

    private PushClient(Context context) {
        this.context = context;
    }

    public static PushClient getInstance(Context context) {
        Context app = context.getApplicationContext();
        synchronized (INSTANCES) {
            PushClient client = INSTANCES.get(app);
            if (client == null) {
                client = new PushClient(app);
                INSTANCES.put(app, client);
            }
            return client;
        }
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("privacy statement not agreed; push client not initialized");
        }
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            answer(listener, STATE_NOT_INITIALIZED);
            return;
        }
        // The regId is a hash of the manifest app id and package computed on the device, and no
        // server is contacted; the vivo push SDK gets the regId from the vivo push service.
        String regId = sha256Hex(REG_ID_LENGTH, "vivo", readAppId(), context.getPackageName());
        main(() -> {
            pushOn = true;
            if (listener != null) {
                listener.onStateChanged(0);
            }
            context.sendBroadcast(OpenClientPushMessageReceiver.newRegIdIntent(context, regId));
        });
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        answer(listener, aliasState(alias));
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        answer(listener, aliasState(alias));
    }

    private int aliasState(String alias) {
        if (!initialized) {
            return STATE_NOT_INITIALIZED;
        }
        if (!pushOn) {
            return STATE_PUSH_OFF;
        }
        return alias == null || alias.trim().isEmpty() ? STATE_INVALID_ALIAS : 0;
    }

    private static void answer(IPushActionListener listener, int state) {
        if (listener != null) {
            main(() -> listener.onStateChanged(state));
        }
    }

    private static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The app id declared as manifest meta-data, or "" when there is none. */
    @SuppressWarnings("deprecation") // Bundle.get: a numeric meta-data value is an Integer
    private String readAppId() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(META_APP_ID);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static String sha256Hex(int length, String... parts) {
        return Hashing.sha256().hashString(String.join("|", parts), StandardCharsets.UTF_8).toString().substring(0, length);
    }
}
