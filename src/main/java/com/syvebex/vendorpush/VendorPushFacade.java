/*
 * Picks one vendor push SDK from the device brand, registers with it, and forwards the resulting
 * token or error to a VendorPushCallback held in static state. init stores the application context
 * and config, and also persists the config to a private preferences file so ensureContext can
 * rebuild both when a vendor entry point runs first; it then branches to Xiaomi, OPPO, vivo, Honor
 * or Huawei setup. Tokens arrive through SDK callbacks here or through the public
 * onXiaomiRegisterOk and onVivoRegId methods. They are cached per vendor and emitted together with
 * the stored user alias, and setUserAlias and clearUserAlias re-emit every cached token. OPPO gets
 * extra register and register-id attempts on the main handler at fixed delays until a token is
 * cached, and notification clicks are normalized to JSON, stored once for
 * consumePendingNotification and posted.
 */
package com.syvebex.vendorpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONObject;

/**
 * 按厂商初始化官方 SDK，并通过 {@link VendorPushCallback} 把 token / 错误 抛给 Flutter。
 * 日志前缀 {@code VendorPush}，便于 adb logcat 过滤。
 */
public final class VendorPushFacade {

    private static final String TAG = "VendorPush";
    /** 供通知点击 intent 传递 payload */
    public static final String EXTRA_NOTIFICATION_PAYLOAD = "vendor_push_payload";
    /**
     * One private preferences file holds the persisted config keys, the user alias and the pending
     * notification; every read and write in this class goes through this name.
     */
    private static final String PREF = "vendor_push_sdk";
    private static final String KEY_ALIAS = "user_alias";
    private static final String KEY_PENDING_NOTIFICATION = "pending_notification";
    private static final String KEY_XM_ID = "xm_id";
    private static final String KEY_XM_KEY = "xm_key";
    private static final String KEY_OP_KEY = "op_key";
    private static final String KEY_OP_SEC = "op_sec";
    private static final String KEY_HW = "hw_id";

    /**
     * Set by init, or lazily by ensureContext; most public methods return early, or read persisted
     * config, while these are still null.
     */
    private static Context appContext;
    private static VendorPushConfig config;
    private static VendorPushCallback callback;
    /**
     * Bound to the main looper: emit, emitError, the OPPO register attempts and every delayed OPPO
     * task are posted here, so those steps run on the main thread whatever thread called in.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Created once by getOppoPushCallback and passed to both setPushCallback and register, so
     * repeated register attempts share one listener.
     */
    @Nullable
    private static ICallBackResultService oppoPushCallback;

    /**
     * Set after HonorPushClient.init succeeds in either applicationEarlyInit or fetchHonorToken,
     * so the other path skips init; vivoPushReady turns true only when turnOnPush reports state 0
     * and gates vivo alias binding and unbinding.
     */
    private static boolean honorSdkInitialized;
    private static boolean vivoPushReady;
    /**
     * Time of the last retry register in tryOppoRegisterIfStillNoToken, with 0 meaning none yet;
     * it drives the 25 second cooldown there.
     */
    private static long lastOppoRetryRegisterAtMs;

    /**
     * Last token seen per vendor; non-empty values are re-emitted by reemitCachedTokens, and a
     * non-empty lastOppoToken makes the OPPO recovery and getRegister fallback helpers return
     * early.
     */
    private static String lastXiaomiRegId;
    private static String lastOppoToken;
    private static String lastVivoRegId;
    private static String lastHuaweiToken;
    private static String lastHonorToken;

    private VendorPushFacade() {
    }

    /**
     * Must run before setUserAlias takes effect. The config is persisted first so a later process
     * entering through ensureContext sees the same keys. Exactly one branch runs, tested in the
     * order Xiaomi, OPPO, vivo, Honor, Huawei, so a device matching several BrandUtils tests uses
     * the first match.
     */
    public static void init(Context context, VendorPushConfig cfg) {
        appContext = context.getApplicationContext();
        config = cfg;
        persistConfig(cfg);
        String m = Build.MANUFACTURER;
        String b = Build.BRAND;
        Log.i(TAG, "init() manufacturer=" + m + " brand=" + b
                + " model=" + Build.MODEL
                + " xiaomi=" + BrandUtils.isXiaomi()
                + " oppo=" + BrandUtils.isOppo()
                + " vivo=" + BrandUtils.isVivo()
                + " honor=" + BrandUtils.isHonor()
                + " huawei=" + BrandUtils.isHuawei());
        if (BrandUtils.isXiaomi()) {
            if (!TextUtils.isEmpty(cfg.xiaomiAppId) && !TextUtils.isEmpty(cfg.xiaomiAppKey)) {
                MiPushClient.registerPush(appContext, cfg.xiaomiAppId, cfg.xiaomiAppKey);
            } else {
                Log.w(TAG, "xiaomi AppId/AppKey empty, skip MiPush register");
            }
        } else if (BrandUtils.isOppo()) {
            initOppo(cfg);
        } else if (BrandUtils.isVivo()) {
            initVivo();
        } else if (BrandUtils.isHonor()) {
            initHonor();
        } else if (BrandUtils.isHuawei()) {
            initHuawei();
        } else {
            // With no matching brand nothing registers, and Flutter gets an UNKNOWN error naming
            // the manufacturer and brand.
            String msg = "no vendor branch (manufacturer=" + m + " brand=" + b + ")";
            Log.w(TAG, "init: " + msg);
            emitError("UNKNOWN", msg);
        }
    }

    /**
     * The Xiaomi and OPPO keys are written every time, but the Huawei id only when an override is
     * given, so a previously stored id stays available to resolveHuaweiAppId and loadConfig. apply
     * writes to disk asynchronously while the in-memory preferences update at once.
     */
    private static void persistConfig(VendorPushConfig cfg) {
        SharedPreferences.Editor editor = appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putString(KEY_XM_ID, cfg.xiaomiAppId)
                .putString(KEY_XM_KEY, cfg.xiaomiAppKey)
                .putString(KEY_OP_KEY, cfg.oppoAppKey)
                .putString(KEY_OP_SEC, cfg.oppoAppSecret);
        if (cfg.huaweiAppIdOverride != null) {
            editor.putString(KEY_HW, cfg.huaweiAppIdOverride);
        }
        editor.apply();
    }

    /**
     * A missing key or secret skips OPPO with only a log line; no error reaches Flutter.
     * Registration is posted to the main handler rather than run inline.
     */
    private static void initOppo(VendorPushConfig cfg) {
        if (TextUtils.isEmpty(cfg.oppoAppKey) || TextUtils.isEmpty(cfg.oppoAppSecret)) {
            Log.w(TAG, "oppo appKey/appSecret empty, skip Heytap push");
            return;
        }
        Log.i(TAG, "initOppo: Heytap register scheduled (main thread)");
        main.post(() -> runOppoHeytapRegister("initOppo"));
    }

    /**
     * 注册 Heytap 推送，并安排 +800ms 的 getRegisterID 与 +2s / +5s 的 getRegister 补救。
     */
    private static void runOppoHeytapRegister(String phase) {
        // Returns quietly when neither init nor ensureContext has set the context and config.
        if (appContext == null || config == null) {
            return;
        }
        try {
            boolean support = HeytapPushManager.isSupportPush(appContext);
            Log.i(TAG, "oppo Heytap isSupportPush=" + support + " reason=" + phase);
            // isSupportPush=false 时只上报错误，仍继续注册
            if (!support) {
                emitError(
                        "OPPO",
                        "Heytap isSupportPush=false (reason=" + phase
                                + "); token may be unavailable on this device/ROM");
            }
            // Order matters: key and secret are set, then init, then the shared callback is built
            // and installed, and only then register is called with that same callback.
            HeytapPushManager.setAppKeySecret(config.oppoAppKey, config.oppoAppSecret);
            // init 第二参数为 debug 模式：仅 debug 版本传 true
            boolean pushDebug = isAppDebuggable(appContext);
            Log.i(TAG, "oppo Heytap init secondArg(debug)=" + pushDebug + " reason=" + phase);
            HeytapPushManager.init(appContext, pushDebug);
            // Called for its side effect of filling oppoPushCallback; without it the two following
            // lines would pass null.
            getOppoPushCallback();
            HeytapPushManager.setPushCallback(oppoPushCallback);
            HeytapPushManager.register(appContext, config.oppoAppKey, config.oppoAppSecret, oppoPushCallback);
            // The runtime notification permission exists from Android 13, so the request is made
            // only from that level; a failure is logged and does not stop the scheduling below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    HeytapPushManager.requestNotificationPermission();
                } catch (Throwable e) {
                    Log.w(TAG, "oppo requestNotificationPermission", e);
                }
            }
            // After this post the handler holds delayed tasks for this phase at 800 ms and,
            // through scheduleOppoGetRegisterFallback, at 2 s and 5 s; they are queued whether or
            // not onRegister ever fires. An exception earlier in the try skips all of them and
            // reports an OPPO error instead.
            main.postDelayed(new PushActionRunnable(phase, 3), 800L);
            scheduleOppoGetRegisterFallback(phase);
        } catch (Throwable e) {
            Log.e(TAG, "oppo Heytap register failed (" + phase + ")", e);
            emitError("OPPO", e.getMessage() != null ? e.getMessage() : "register failed");
        }
    }

    /** 以 {@link ApplicationInfo#FLAG_DEBUGGABLE} 判断是否为可调试包 */
    private static boolean isAppDebuggable(Context ctx) {
        // Any failure, such as the package lookup throwing, yields false, so the SDK then runs in
        // non-debug mode.
        try {
            int flags = ctx.getApplicationContext().getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), 0).flags;
            return (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /** 懒加载并复用 OPPO 注册回调 */
    private static ICallBackResultService getOppoPushCallback() {
        if (oppoPushCallback != null) {
            return oppoPushCallback;
        }
        oppoPushCallback = new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String f, String i, String h) {
                Log.i(TAG, "oppo onRegister code=" + responseCode
                        + " len(f,i,h)=" + (f != null ? f.length() : 0) + "," + (i != null ? i.length() : 0)
                        + "," + (h != null ? h.length() : 0));
                if (responseCode == -2) {
                    emitError(
                            "OPPO",
                            "onRegister code=-2（SDK 内部：如 context 为空或 register 路径上 isSupportPushByClient=false）"
                                    + "，将尝试 getRegisterID 补救");
                    scheduleOppoRegIdRecovery("onRegister -2");
                    return;
                }
                if (responseCode != 0) {
                    String fhi = firstNonEmpty(f, i, h);
                    String jsonToken = tryExtractOppoRegIdFromJsonStrings(f, i, h);
                    if (!TextUtils.isEmpty(jsonToken)) {
                        lastOppoToken = jsonToken;
                        emit("OPPO", jsonToken);
                        // Once a token is in hand, any stored alias goes to setRegisterID, the
                        // same step taken on the code 0 path and in setUserAlias.
                        String alias = getAlias();
                        if (!TextUtils.isEmpty(alias)) {
                            try {
                                HeytapPushManager.setRegisterID(alias);
                            } catch (Throwable e) {
                                Log.w(TAG, "oppo setRegisterID", e);
                            }
                        }
                        return;
                    }
                    emitError("OPPO", "code=" + responseCode + (fhi != null ? (" " + fhi) : ""));
                    scheduleOppoRegIdRecovery("onRegister err " + responseCode);
                    return;
                }
                String token = firstNonEmpty(f, i, h);
                if (TextUtils.isEmpty(token)) {
                    token = tryExtractOppoRegIdFromJsonStrings(f, i, h);
                }
                if (TextUtils.isEmpty(token)) {
                    Log.w(TAG, "oppo onRegister code=0 but MCS 三串均为空，尝试 getRegisterID / 延迟补救");
                    emitError(
                            "OPPO",
                            "onRegister code=0 but empty f/i/h（MCS 未带回 regId，多为 AppKey/包名/签名与开放平台不一致）");
                    scheduleOppoRegIdRecovery("onRegister code=0 empty");
                    return;
                }
                // Caching before emitting makes the later recovery and fallback tasks return early
                // for the rest of this process.
                lastOppoToken = token;
                emit("OPPO", token);
                String alias = getAlias();
                if (!TextUtils.isEmpty(alias)) {
                    try {
                        HeytapPushManager.setRegisterID(alias);
                    } catch (Throwable e) {
                        Log.w(TAG, "oppo setRegisterID", e);
                    }
                }
            }

            @Override
            public void onUnRegister(int i, @Nullable String s, @Nullable String s1) {
            }

            @Override
            public void onGetPushStatus(int i, int j) {
            }

            @Override
            public void onGetNotificationStatus(int i, int j) {
            }

            @Override
            public void onSetPushTime(int i, @Nullable String s) {
            }

            @Override
            public void onError(int i, @Nullable String s, @Nullable String s1, @Nullable String s2) {
                // The error sent to Flutter carries only s, or a fixed text when s is null; the
                // code and s1 appear only in the log.
                Log.w(TAG, "oppo ICallBackResultService.onError i=" + i + " s=" + s + " s1=" + s1);
                emitError("OPPO", s != null ? s : "register error");
            }
        };
        return oppoPushCallback;
    }

    /**
     * A failed initialize reports a VIVO error and skips turnOnPush. No regId is read here; this
     * class receives the vivo regId only through onVivoRegId.
     */
    private static void initVivo() {
        try {
            PushConfig cfg = new PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            PushClient.getInstance(appContext).initialize(cfg);
        } catch (VivoPushException e) {
            Log.e(TAG, "vivo init", e);
            emitError("VIVO", e.getMessage() != null ? e.getMessage() : "init failed");
            return;
        }
        PushClient.getInstance(appContext).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // State 0 is treated as success: from then on setUserAlias and clearUserAlias may
                // bind and unbind, and an alias stored earlier is bound now. Any other state
                // leaves the flag false, so later alias changes are only stored.
                if (state == 0) {
                    vivoPushReady = true;
                    String alias = getAlias();
                    if (!TextUtils.isEmpty(alias)) {
                        bindVivoAlias(alias);
                    }
                }
            }
        });
    }

    private static void bindVivoAlias(String alias) {
        // The result state is only logged; a failed bind never reaches Flutter.
        PushClient.getInstance(appContext).bindAlias(alias, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.i(TAG, "vivo bindAlias state=" + state + " aliasLen=" + (alias != null ? alias.length() : 0));
            }
        });
    }

    /**
     * HmsInstanceId.getToken is a blocking call, so it runs on a fresh named thread; every call
     * starts a new thread, including the fallback from fetchHonorToken.
     */
    private static void initHuawei() {
        new Thread(VendorPushFacade::fetchHuaweiToken, "vendor-push-hms").start();
    }

    /**
     * Honor work is posted to the main handler rather than run inline in init.
     */
    private static void initHonor() {
        main.post(VendorPushFacade::fetchHonorToken);
    }

    /** 在 HMS 子线程获取华为 token */
    private static void fetchHuaweiToken() {
        try {
            // With no app id from any source, an error is reported and getToken is never called.
            String appId = resolveHuaweiAppId();
            if (TextUtils.isEmpty(appId)) {
                emitError("HUAWEI", "missing huawei app id (check agconnect-services.json)");
                return;
            }
            String token = HmsInstanceId.getInstance(appContext).getToken(appId, "HCM");
            // An empty token is neither cached nor reported, so Flutter gets neither a token nor
            // an error for it.
            if (!TextUtils.isEmpty(token)) {
                lastHuaweiToken = token;
                emit("HUAWEI", token);
            }
        } catch (ApiException e) {
            emitError("HUAWEI", "ApiException " + e.getStatusCode() + " " + e.getMessage());
        } catch (Throwable e) {
            Log.e(TAG, "huawei token", e);
            emitError("HUAWEI", e.getMessage() != null ? e.getMessage() : "token failed");
        }
    }

    /** 在主线程获取荣耀 token */
    private static void fetchHonorToken() {
        try {
            // On devices without Honor push the Huawei path runs instead, so the token is emitted
            // under HUAWEI, not HONOR.
            if (!HonorPushClient.getInstance().checkSupportHonorPush(appContext)) {
                Log.w(TAG, "Honor Push not supported on this device, fallback to HMS push");
                // 不支持荣耀推送时降级到华为推送通道
                initHuawei();
                return;
            }
            // Skipped when applicationEarlyInit already initialized the SDK in this process.
            if (!honorSdkInitialized) {
                logHonorAppIdMeta(appContext);
                HonorPushClient.getInstance().init(appContext, false);
                honorSdkInitialized = true;
            }
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // The result is typed Object, so a non-String value is turned into its
                    // toString text; null or empty results are logged and dropped without any
                    // error to Flutter.
                    String token;
                    if (data instanceof String) {
                        token = (String) data;
                    } else {
                        token = data != null ? data.toString() : "";
                    }
                    if (TextUtils.isEmpty(token)) {
                        Log.w(TAG, "honor getPushToken onSuccess but token empty, resultClass="
                                + (data != null ? data.getClass().getName() : "null"));
                        return;
                    }
                    lastHonorToken = token;
                    emit("HONOR", token);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    Log.w(TAG, "honor getPushToken onFailure code=" + code + " msg=" + errorMsg);
                    // Error text has the form code:message, for example 5:timeout, with nothing
                    // after the colon when errorMsg is null.
                    emitError("HONOR", code + ":" + (errorMsg != null ? errorMsg : ""));
                }
            });
        } catch (Throwable e) {
            Log.e(TAG, "honor push", e);
            emitError("HONOR", e.getMessage() != null ? e.getMessage() : "init failed");
        }
    }

    /**
     * Tasks already posted see the new value, since emitError and dispatchToken read the field
     * only when they run. Tokens emitted while it is null are lost, though cached ones return on
     * the next alias change.
     */
    public static void setCallback(@Nullable VendorPushCallback cb) {
        callback = cb;
    }

    /**
     * 设置用户别名，用于用户级定向推送；为空时清除别名。
     */
    public static void setUserAlias(@Nullable String alias) {
        if (appContext == null) {
            Log.w(TAG, "setUserAlias: call init() first");
            return;
        }
        // A null or empty alias routes to clearUserAlias, which re-emits the cached tokens itself.
        if (TextUtils.isEmpty(alias)) {
            clearUserAlias();
            return;
        }
        // The alias is stored before any vendor call so callbacks arriving later, such as
        // onXiaomiRegisterOk, the OPPO onRegister or the vivo turnOnPush listener, read it from
        // preferences and apply it themselves.
        SharedPreferences sp = appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        sp.edit().putString(KEY_ALIAS, alias).apply();

        if (BrandUtils.isXiaomi() && config != null && !TextUtils.isEmpty(config.xiaomiAppId)
                && !TextUtils.isEmpty(config.xiaomiAppKey)) {
            MiPushClient.setAlias(appContext, alias, null);
        }
        if (BrandUtils.isOppo()) {
            // OPPO needs a regId first; without one the stored alias is applied later, when
            // onRegister or the getRegisterID recovery yields a token.
            if (!TextUtils.isEmpty(lastOppoToken)) {
                try {
                    HeytapPushManager.setRegisterID(alias);
                } catch (Throwable e) {
                    Log.w(TAG, "oppo setRegisterID", e);
                }
            } else {
                Log.i(TAG, "oppo setRegisterID skipped until Heytap onRegister (no regId yet)");
            }
        }
        if (BrandUtils.isVivo() && vivoPushReady) {
            bindVivoAlias(alias);
        }

        // Re-emitting every cached token pairs each with the new alias, since emit reads the alias
        // at the moment it is called.
        reemitCachedTokens();
        // OPPO 仍无 token 时重试注册
        if (BrandUtils.isOppo()) {
            tryOppoRegisterIfStillNoToken();
        }
    }

    /**
     * 仅当尚未缓存 OPPO token 时，重新发起一次 {@link HeytapPushManager#register}。
     */
    private static void tryOppoRegisterIfStillNoToken() {
        if (appContext == null || config == null) {
            return;
        }
        if (!TextUtils.isEmpty(lastOppoToken)) {
            return;
        }
        if (TextUtils.isEmpty(config.oppoAppKey) || TextUtils.isEmpty(config.oppoAppSecret)) {
            return;
        }
        // Example: with the last retry at 10,000 ms, a call at 30,000 ms is 20,000 ms later and
        // skipped; one at 36,000 ms is 26,000 ms later and proceeds. The timestamp is set before
        // posting, so a register attempt that throws still starts a cooldown.
        long now = System.currentTimeMillis();
        // 去抖：25s 内不重复 register
        if (lastOppoRetryRegisterAtMs != 0L && now - lastOppoRetryRegisterAtMs < 25_000L) {
            Log.i(TAG, "tryOppoRegisterIfStillNoToken: skip cooldown "
                    + (now - lastOppoRetryRegisterAtMs) + "ms since last retry");
            return;
        }
        lastOppoRetryRegisterAtMs = now;
        Log.i(TAG, "tryOppoRegisterIfStillNoToken: no regId cached yet, retry Heytap register");
        main.post(() -> runOppoHeytapRegister("tryOppoRegisterIfStillNoToken"));
    }

    /**
     * The override wins, then the persisted id, then manifest meta-data. Example: meta-data
     * appid=12345 yields 12345, while 12345 is returned as is. A lookup failure is logged and null
     * is returned.
     */
    private static String resolveHuaweiAppId() {
        if (config != null && !TextUtils.isEmpty(config.huaweiAppIdOverride)) {
            return config.huaweiAppIdOverride;
        }
        String cached = appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY_HW, "");
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        try {
            ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(
                    appContext.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                String raw = ai.metaData.getString("com.huawei.hms.client.appid");
                if (!TextUtils.isEmpty(raw)) {
                    return raw.startsWith("appid=") ? raw.substring("appid=".length()) : raw;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "read huawei appid from meta-data", e);
        }
        return null;
    }

    /** 荣耀机型上在 Application 早期初始化荣耀推送 SDK */
    public static void applicationEarlyInit(Context ctx) {
        // On success this sets honorSdkInitialized so fetchHonorToken skips init later. On an
        // unsupported device it returns without setting the flag, and fetchHonorToken then falls
        // back to Huawei. Errors are only logged.
        Context app = ctx.getApplicationContext();
        if (!honorSdkInitialized && BrandUtils.isHonor()) {
            try {
                logHonorAppIdMeta(app);
                if (!HonorPushClient.getInstance().checkSupportHonorPush(app)) {
                    Log.i(TAG, "applicationEarlyInit: Honor push not supported, skip init");
                    return;
                }
                HonorPushClient.getInstance().init(app, false);
                honorSdkInitialized = true;
                Log.i(TAG, "applicationEarlyInit: HonorPushClient.init done");
            } catch (Throwable e) {
                Log.e(TAG, "applicationEarlyInit honor", e);
            }
        }
    }

    /**
     * OPPO 机型上在 Application 早期调用 {@code HeytapPushManager.init(context, debug)}。
     */
    public static void applicationEarlyInitHeytap(Context ctx) {
        // Needs no stored config, only the debuggable flag; runOppoHeytapRegister calls init again
        // later with the same flag, after setting key and secret.
        if (BrandUtils.isOppo()) {
            try {
                Context app = ctx.getApplicationContext();
                boolean pushDebug = isAppDebuggable(app);
                HeytapPushManager.init(app, pushDebug);
                Log.i(TAG, "applicationEarlyInitHeytap: HeytapPushManager.init debug=" + pushDebug);
            } catch (Throwable e) {
                Log.w(TAG, "applicationEarlyInitHeytap", e);
            }
        }
    }

    /**
     * 立即、+400ms、+1200ms 各尝试一次 {@link HeytapPushManager#getRegisterID()}
     */
    private static void scheduleOppoRegIdRecovery(String tag) {
        // Each call queues its own three tasks, so several failing onRegister results in a row
        // leave overlapping sets on the handler.
        main.post(new PushActionRunnable(tag, 5));
        main.postDelayed(new PushActionRunnable(tag, 2), 400L);
        main.postDelayed(new PushActionRunnable(tag, 4), 1200L);
    }

    /**
     * These four helpers differ only in the text prefixed to the reason, and that text appears
     * only in the log line.
     */
    static void recoverOppoRegIdNow(String tag) {
        tryApplyOppoRegIdFromSdkIfNeeded("immediate " + tag);
    }

    static void recoverOppoRegIdAfter400ms(String tag) {
        tryApplyOppoRegIdFromSdkIfNeeded("+400ms " + tag);
    }

    static void recoverOppoRegIdAfter1200ms(String tag) {
        tryApplyOppoRegIdFromSdkIfNeeded("+1200ms " + tag);
    }

    static void recoverOppoRegIdAfter800ms(String tag) {
        tryApplyOppoRegIdFromSdkIfNeeded("postRegister+800ms " + tag);
    }

    /** 尚无 OPPO token 时，从 SDK 取 registerID 作为 token（排除与别名相同或过短的值） */
    private static void tryApplyOppoRegIdFromSdkIfNeeded(String from) {
        // Returns at once when a token is already cached, which is what keeps overlapping retry
        // tasks from emitting a second OPPO token.
        if (!TextUtils.isEmpty(lastOppoToken) || appContext == null) {
            return;
        }
        try {
            String rid = HeytapPushManager.getRegisterID();
            Log.i(TAG, "oppo getRegisterID len=" + (rid != null ? rid.length() : 0) + " reason=" + from);
            if (TextUtils.isEmpty(rid)) {
                return;
            }
            String alias = getAlias();
            // This class passes the alias to setRegisterID, so a register id equal to the alias is
            // not taken as a push token.
            if (!TextUtils.isEmpty(alias) && alias.equals(rid)) {
                Log.i(TAG, "oppo getRegisterID equals alias, not using as push token");
                return;
            }
            // Values shorter than four characters, such as abc, are ignored without a log line.
            if (rid.length() < 4) {
                return;
            }
            // An accepted id takes the same path as an onRegister token: cached, emitted, then any
            // alias passed to setRegisterID.
            lastOppoToken = rid;
            Log.i(TAG, "oppo using getRegisterID as token (onRegister not seen yet)");
            emit("OPPO", rid);
            if (!TextUtils.isEmpty(alias)) {
                try {
                    HeytapPushManager.setRegisterID(alias);
                } catch (Throwable e) {
                    Log.w(TAG, "oppo setRegisterID after getRegisterID", e);
                }
            }
        } catch (Throwable e) {
            Log.w(TAG, "tryApplyOppoRegIdFromSdkIfNeeded", e);
        }
    }

    /**
     * 注册后 +2s、+5s 各调用一次 {@link HeytapPushManager#getRegister()} 兜底，
     * 以补 {@link ICallBackResultService#onRegister} 未给出 regId 的情况。
     */
    private static void scheduleOppoGetRegisterFallback(String phase) {
        main.postDelayed(new PushActionRunnable(phase, 0), 2000L);
        main.postDelayed(new PushActionRunnable(phase, 1), 5000L);
    }

    /**
     * Returns at once if a token is cached; otherwise calls getRegister and right after checks
     * getRegisterID, and exceptions are only logged.
     */
    static void fetchOppoRegisterAfter2s(String phase) {
        if (!TextUtils.isEmpty(lastOppoToken)) {
            return;
        }
        try {
            HeytapPushManager.getRegister();
            Log.i(TAG, "oppo getRegister() fallback +2s reason=" + phase);
            tryApplyOppoRegIdFromSdkIfNeeded("after getRegister +2s " + phase);
        } catch (Throwable e) {
            Log.w(TAG, "oppo getRegister +2s", e);
        }
    }

    /**
     * Same steps as the 2 s fallback, with its own log label.
     */
    static void fetchOppoRegisterAfter5s(String phase) {
        if (!TextUtils.isEmpty(lastOppoToken)) {
            return;
        }
        try {
            HeytapPushManager.getRegister();
            Log.i(TAG, "oppo getRegister() fallback +5s reason=" + phase);
            tryApplyOppoRegIdFromSdkIfNeeded("after getRegister +5s " + phase);
        } catch (Throwable e) {
            Log.w(TAG, "oppo getRegister +5s", e);
        }
    }

    /**
     * The old alias is read before removal because the Xiaomi and vivo unbind calls need its
     * value; with no old alias neither runs. Every cached token is then re-emitted without an
     * alias.
     */
    public static void clearUserAlias() {
        if (appContext == null) {
            return;
        }
        SharedPreferences sp = appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        String old = sp.getString(KEY_ALIAS, null);
        sp.edit().remove(KEY_ALIAS).apply();

        if (BrandUtils.isXiaomi() && config != null && !TextUtils.isEmpty(config.xiaomiAppId)
                && !TextUtils.isEmpty(config.xiaomiAppKey) && !TextUtils.isEmpty(old)) {
            MiPushClient.unsetAlias(appContext, old, null);
        }
        if (BrandUtils.isVivo() && vivoPushReady && !TextUtils.isEmpty(old)) {
            try {
                PushClient.getInstance(appContext).unBindAlias(old, new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                        Log.i(TAG, "vivo unBindAlias state=" + state);
                    }
                });
            } catch (Throwable e) {
                Log.w(TAG, "vivo unBindAlias", e);
            }
        }
        reemitCachedTokens();
    }

    @Nullable
    private static String getAlias() {
        // Returns null before any context is known, so emit then logs aliasSet=false and passes a
        // null alias.
        if (appContext == null) {
            return null;
        }
        return appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY_ALIAS, null);
    }

    /**
     * Tokens go out in the fixed order XIAOMI, OPPO, VIVO, HUAWEI, HONOR, each through emit with
     * the current alias; empty caches are skipped.
     */
    private static void reemitCachedTokens() {
        if (!TextUtils.isEmpty(lastXiaomiRegId)) {
            emit("XIAOMI", lastXiaomiRegId);
        }
        if (!TextUtils.isEmpty(lastOppoToken)) {
            emit("OPPO", lastOppoToken);
        }
        if (!TextUtils.isEmpty(lastVivoRegId)) {
            emit("VIVO", lastVivoRegId);
        }
        if (!TextUtils.isEmpty(lastHuaweiToken)) {
            emit("HUAWEI", lastHuaweiToken);
        }
        if (!TextUtils.isEmpty(lastHonorToken)) {
            emit("HONOR", lastHonorToken);
        }
    }

    /**
     * The regId is cached and emitted as given, with no emptiness check; the alias is bound by the
     * turnOnPush listener, not here.
     */
    public static void onVivoRegId(Context ctx, String regId) {
        ensureContext(ctx);
        lastVivoRegId = regId;
        emit("VIVO", regId);
    }

    /**
     * Nothing is cached or emitted without a context; otherwise any stored alias is set on MiPush
     * right after the regId is emitted.
     */
    public static void onXiaomiRegisterOk(Context ctx, String regId) {
        ensureContext(ctx);
        if (appContext != null) {
            lastXiaomiRegId = regId;
            emit("XIAOMI", regId);
            String alias = getAlias();
            if (!TextUtils.isEmpty(alias)) {
                MiPushClient.setAlias(appContext, alias, null);
            }
        }
    }

    /** 取出保存的通知并清除，避免重复处理 */
    @Nullable
    public static String consumePendingNotification(Context ctx) {
        // Returns null when nothing is stored; a non-empty entry is removed before returning, so a
        // second call returns null.
        ensureContext(ctx);
        SharedPreferences sp = appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        String value = sp.getString(KEY_PENDING_NOTIFICATION, null);
        if (!TextUtils.isEmpty(value)) {
            sp.edit().remove(KEY_PENDING_NOTIFICATION).apply();
        }
        return value;
    }

    /** 记录最近一次打开应用的通知，并回调给已注册的 callback */
    public static void recordNotificationOpened(Context ctx, @Nullable String payload) {
        ensureContext(ctx);
        // Empty payloads are dropped without storing or posting, and a newer payload overwrites an
        // unconsumed older one.
        String normalized = normalizeNotificationPayload(payload);
        if (TextUtils.isEmpty(normalized)) {
            return;
        }
        appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_PENDING_NOTIFICATION, normalized)
                .apply();
        // The stored copy stays until consumePendingNotification removes it, whatever the posted
        // task does.
        main.post(new PushActionRunnable(normalized, 6));
    }

    static void dispatchNotificationOpened(String normalized) {
        // Reads the field once so it cannot change between the null check and the call; with no
        // callback the event is dropped here and only the stored copy remains.
        VendorPushCallback cb = callback;
        if (cb != null) {
            cb.onNotificationOpened(normalized);
        }
    }

    /**
     * 厂商推送点击后把应用拉到前台，并携带通知 payload。
     */
    public static void openAppFromNotification(Context ctx, @Nullable String payload) {
        // Recording comes first, so the payload is stored even when no launch intent exists or
        // startActivity throws. The payload is normalized again for the extra, and a null or empty
        // payload gives a null extra.
        recordNotificationOpened(ctx, payload);
        try {
            PackageManager pm = ctx.getPackageManager();
            Intent launch = pm.getLaunchIntentForPackage(ctx.getPackageName());
            if (launch == null) {
                Log.w(TAG, "notification click: launch intent unavailable");
                return;
            }
            // NEW_TASK is required to start an activity from a non-activity context; SINGLE_TOP
            // with CLEAR_TOP reuses a running launcher activity and clears activities above it.
            launch.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launch.putExtra(EXTRA_NOTIFICATION_PAYLOAD, normalizeNotificationPayload(payload));
            ctx.startActivity(launch);
        } catch (Throwable e) {
            Log.w(TAG, "open app from notification failed", e);
        }
    }

    @Nullable
    private static String normalizeNotificationPayload(@Nullable String payload) {
        // Examples: text with spaces around {"a":1} is trimmed and re-serialized as {"a":1}, and
        // plain hello becomes {"payload":"hello"}. A JSON array such as [1] is not an object, so
        // it is wrapped as a string too.
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        String value = payload.trim();
        try {
            return new JSONObject(value).toString();
        } catch (Exception ignored) {
            // 非 JSON 时包成 {"payload": ...}
        }
        try {
            JSONObject json = new JSONObject();
            json.put("payload", value);
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void ensureContext(Context ctx) {
        // Only fills state that is missing: once init has run, its context and config are kept.
        // Config is rebuilt from the persisted keys only when it is still null.
        if (appContext == null) {
            appContext = ctx.getApplicationContext();
            if (config == null) {
                config = loadConfig(ctx.getApplicationContext());
            }
        }
    }

    /**
     * Missing keys come back as empty strings; an empty Huawei id becomes a null override so
     * resolveHuaweiAppId moves on to the cached and manifest values.
     */
    private static VendorPushConfig loadConfig(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        String hw = sp.getString(KEY_HW, "");
        return new VendorPushConfig.Builder()
                .xiaomi(safe(sp.getString(KEY_XM_ID, "")), safe(sp.getString(KEY_XM_KEY, "")))
                .oppo(safe(sp.getString(KEY_OP_KEY, "")), safe(sp.getString(KEY_OP_SEC, "")))
                .huaweiAppIdOverride(TextUtils.isEmpty(hw) ? null : hw)
                .build();
    }

    private static String safe(String s) {
        return s == null ? "" : s;
    }

    /**
     * Only logs the Honor app id meta-data; it changes no state and swallows every failure.
     */
    private static void logHonorAppIdMeta(Context ctx) {
        try {
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData == null) {
                Log.w(TAG, "logHonorAppIdMeta: application metaData is null");
                return;
            }
            Object value = ai.metaData.get("com.hihonor.push.app_id");
            Log.i(TAG, "logHonorAppIdMeta: com.hihonor.push.app_id=" + value);
        } catch (Throwable t) {
            Log.w(TAG, "logHonorAppIdMeta", t);
        }
    }

    private static void emit(String vendor, String token) {
        // The alias is read at emit time and sent with the token, so an alias change needs a
        // re-emit, which setUserAlias and clearUserAlias do.
        String alias = getAlias();
        Log.i(TAG, "emit vendor=" + vendor + " tokenLen=" + (token != null ? token.length() : 0)
                + " aliasSet=" + !TextUtils.isEmpty(alias));
        main.post(new app.camera2.SwitchTask(vendor, 18, token, alias));
    }

    private static void emitError(String vendor, String message) {
        // The callback is read when the task runs, not when posted; a null message becomes an
        // empty string, and with no callback the error is dropped without a log.
        main.post(() -> {
            VendorPushCallback cb = callback;
            if (cb != null) {
                cb.onError(vendor, message != null ? message : "");
            }
        });
    }

    /**
     * 解析 Heytap 在 {@link ICallBackResultService#onRegister} 里出现的 JSON 结果
     */
    @Nullable
    private static String tryExtractOppoRegIdFromJsonStrings(
            @Nullable String f, @Nullable String i, @Nullable String h) {
        // The strings are tried in order, and only trimmed text starting with { is parsed. Keys
        // are checked in the listed order and the first non-empty string wins, while a nested
        // object is searched the same way. Example: {"data":{"regId":"r1"}} yields r1, and
        // {"regId":"","pushId":"p2"} yields p2.
        for (String raw : new String[]{f, i, h}) {
            if (TextUtils.isEmpty(raw)) {
                continue;
            }
            String s = raw.trim();
            if (!s.startsWith("{")) {
                continue;
            }
            try {
                JSONObject root = new JSONObject(s);
                // 枚举常见 register id 字段
                for (String k : new String[]{
                        "registerId", "register_id", "regId", "reg_id",
                        "registrationId", "registration_id", "pushId", "data"
                }) {
                    if (root.has(k)) {
                        Object v = root.get(k);
                        if (v instanceof String && !TextUtils.isEmpty((String) v)) {
                            return (String) v;
                        }
                        if (v instanceof JSONObject) {
                            String inner = tryExtractOppoRegIdFromJsonStrings(((JSONObject) v).toString(), null, null);
                            if (!TextUtils.isEmpty(inner)) {
                                return inner;
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
                // 非 json 片段
            }
        }
        return null;
    }

    @Nullable
    private static String firstNonEmpty(@Nullable String a, @Nullable String b, @Nullable String c) {
        if (!TextUtils.isEmpty(a)) {
            return a;
        }
        if (!TextUtils.isEmpty(b)) {
            return b;
        }
        if (!TextUtils.isEmpty(c)) {
            return c;
        }
        return null;
    }

    /**
     * Hands a vendor token, with the alias it was emitted with, to the Flutter callback; dropped
     * with a warning while none is attached. Run by the SwitchTask that emit() posts.
     */
    public static void dispatchToken(String vendor, String token, String alias) {
        VendorPushCallback cb = callback;
        if (cb != null) {
            cb.onToken(vendor, token, alias);
        } else {
            Log.w(TAG, "emit: VendorPushCallback is null, Flutter not attached yet?");
        }
    }
}
