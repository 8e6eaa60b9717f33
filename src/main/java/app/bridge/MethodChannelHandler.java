/*
 * Dispatches Flutter method channel calls for one native feature, chosen by the kind given at
 * construction: privacy consent (0), vendor push (1), launcher badge (2), device information (3),
 * app icon (4), screenshot protection (5) and, for any other kind, a bottom overlay text. Each
 * branch matches call.method, answers the MethodChannel.Result and replies notImplemented to
 * unknown methods. Calls that touch views become BridgeRunnable or ActivityAction tasks run on the
 * UI thread. The screenshot branch hands its Result to the task, while the overlay branch replies
 * at once. State lives on MainActivity, in shared preferences and in VendorPushFacade.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.example.flutter3_chat.MainActivity;
import com.syvebex.vendorpush.VendorPushConfig;
import com.syvebex.vendorpush.VendorPushFacade;

import hashing.HashUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Handles the method channels registered by {@link MainActivity}; {@code kind} selects the channel.
 */
public final class MethodChannelHandler implements MethodChannel.MethodCallHandler {
    /**
     * Selects which channel's methods onMethodCall serves. It cannot change after construction.
     */
    public final int kind;
    public final MainActivity activity;

    public MethodChannelHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Privacy consent
                String version = call.argument("version");
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "grantConsent": {
                            Context context = activity.getApplicationContext();
                            // Only the one accepted policy version is saved. Any other or null
                            // version still gets success but stores nothing.
                            if ("2026-07-24-v2".equals(version)) {
                                context.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit()
                                        .putString("policy_version", version).apply();
                            }
                            result.success(null);
                            return;
                        }
                        case "exitApp":
                            // The reply is sent before the exit is posted, so Flutter receives it.
                            // Posting to the decor view defers the kill until after this handler
                            // returns.
                            result.success(null);
                            activity.getWindow().getDecorView().post(new ActivityAction(activity, 0));
                            return;
                        case "withdrawConsent": {
                            Context context = activity.getApplicationContext();
                            // Withdrawal removes both the stored policy version and the push
                            // alias. The apply call writes the preference change asynchronously.
                            context.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit()
                                    .remove("policy_version").apply();
                            VendorPushFacade.clearUserAlias();
                            result.success(null);
                            return;
                        }
                        default:
                            break;
                    }
                }
                result.notImplemented();
                return;
            }
            case 1: {
                // Vendor push
                String method = call.method;
                if (method != null) {
                    Object arguments = call.arguments;
                    switch (method) {
                        case "getInitialNotification": {
                            String notification =
                                    VendorPushFacade.consumePendingNotification(activity.getApplicationContext());
                            result.success(notification);
                            return;
                        }
                        case "clearUserAlias":
                            VendorPushFacade.clearUserAlias();
                            result.success(null);
                            return;
                        case "initialize": {
                            Log.i("VendorPushBridge", "MethodChannel initialize from Flutter");
                            // The arguments must be a map. A non-map argument, or a missing or
                            // non-string entry, becomes an empty string, so init still runs with
                            // blank keys.
                            Map<?, ?> map = arguments instanceof Map ? (Map<?, ?>) arguments : null;
                            Object xiaomiAppIdValue = map != null ? map.get("xiaomiAppId") : null;
                            String xiaomiAppId = xiaomiAppIdValue instanceof String ? (String) xiaomiAppIdValue : "";
                            Object xiaomiAppKeyValue = map != null ? map.get("xiaomiAppKey") : null;
                            String xiaomiAppKey = xiaomiAppKeyValue instanceof String ? (String) xiaomiAppKeyValue : "";
                            Object oppoAppKeyValue = map != null ? map.get("oppoAppKey") : null;
                            String oppoAppKey = oppoAppKeyValue instanceof String ? (String) oppoAppKeyValue : "";
                            Object oppoAppSecretValue = map != null ? map.get("oppoAppSecret") : null;
                            String oppoAppSecret =
                                    oppoAppSecretValue instanceof String ? (String) oppoAppSecretValue : "";
                            Object huaweiAppIdValue = map != null ? map.get("huaweiAppId") : null;
                            // The last key defaults to null instead of an empty string, and it
                            // overrides the builder only when it is non-blank.
                            String huaweiAppId = huaweiAppIdValue instanceof String ? (String) huaweiAppIdValue : null;
                            VendorPushConfig.Builder builder = new VendorPushConfig.Builder()
                                    .xiaomi(xiaomiAppId, xiaomiAppKey)
                                    .oppo(oppoAppKey, oppoAppSecret);
                            if (huaweiAppId != null && !StringsKt.isBlank(huaweiAppId)) {
                                builder.huaweiAppIdOverride(huaweiAppId);
                            }
                            // The config is built from the collected keys and passed to the facade
                            // with the application context. Success is sent once init returns.
                            VendorPushFacade.init(activity.getApplicationContext(), builder.build());
                            result.success(null);
                            return;
                        }
                        case "setUserAlias": {
                            // Here the arguments are the alias itself, not a map. A null,
                            // non-string or blank alias is skipped but still answered with
                            // success.
                            String alias = arguments instanceof String ? (String) arguments : null;
                            if (alias != null && !StringsKt.isBlank(alias)) {
                                VendorPushFacade.setUserAlias(alias);
                            }
                            result.success(null);
                            return;
                        }
                        default:
                            break;
                    }
                }
                result.notImplemented();
                return;
            }
            case 2: {
                // Launcher badge
                if ("setBadge".equals(call.method)) {
                    Integer count = call.argument("count");
                    // A missing count becomes 0.
                    int badgeCount = count != null ? count : 0;
                    String manufacturer = Build.MANUFACTURER;
                    // Lower-casing with Locale.ROOT keeps the manufacturer match independent of
                    // the device locale.
                    String lowerManufacturer = manufacturer != null ? manufacturer.toLowerCase(Locale.ROOT) : "";
                    // Stays true when a manufacturer-specific path succeeds and breaks out of the
                    // badge block. Only the ShortcutBadger fallback below can set it to false.
                    boolean applied = true;
                    // Any break out of this block skips the remaining strategies, including the
                    // ShortcutBadger fallback.
                    badge:
                    {
                        // For these two manufacturer names, the launcher badge provider is called
                        // with the package, the launcher activity class and the count.
                        if (lowerManufacturer.equals("huawei") || lowerManufacturer.equals("honor")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("package", activity.getApplicationContext().getPackageName());
                            bundle.putString("class", activity.resolveLauncherActivity());
                            bundle.putInt("badgenumber", badgeCount);
                            // Try the manufacturer's own launcher provider first
                            List<String> providerUris = lowerManufacturer.equals("honor")
                                    ? Arrays.asList("content://com.hihonor.android.launcher.settings/badge/",
                                            "content://com.huawei.android.launcher.settings/badge/")
                                    : Arrays.asList("content://com.huawei.android.launcher.settings/badge/",
                                            "content://com.hihonor.android.launcher.settings/badge/");
                            // The provider URIs are tried in order, and the first call that does
                            // not throw ends the badge block. If both throw, control falls through
                            // to the later checks and then to ShortcutBadger.
                            for (String providerUri : providerUris) {
                                try {
                                    activity.getContentResolver().call(Uri.parse(providerUri), "change_badge", null,
                                            bundle);
                                    break badge;
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // Matching uses contains rather than equals, so manufacturer names that
                        // merely include these strings also qualify.
                        if (lowerManufacturer.contains("vivo") || lowerManufacturer.contains("iqoo")) {
                            String packageName = activity.getApplicationContext().getPackageName();
                            String className = activity.resolveLauncherActivity();
                            try {
                                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                                intent.putExtra("packageName", packageName);
                                intent.putExtra("className", className);
                                intent.putExtra("notificationNum", badgeCount);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    // Deliver to the launcher even when it only has a manifest receiver
                                    intent.addFlags(16777216);
                                }
                                // A broadcast that is sent without throwing counts as applied.
                                // Whether the launcher acts on it is not checked.
                                activity.getApplicationContext().sendBroadcast(intent);
                                break badge;
                            } catch (Exception e) {
                                // Only when sending the broadcast throws is the notification-count
                                // provider tried, with two method names in turn. The first call
                                // that does not throw ends the block.
                                Uri uri = Uri.parse("content://com.vivo.abe.provider.launcher.notification.num");
                                Bundle bundle = new Bundle();
                                bundle.putString("package", packageName);
                                bundle.putString("class", className);
                                bundle.putInt("badgenumber", badgeCount);
                                for (String providerMethod : Arrays.asList("change_badge", "updateBadge")) {
                                    try {
                                        activity.getContentResolver().call(uri, providerMethod, null, bundle);
                                        break badge;
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                        // Reached when no manufacturer path ended the block. ShortcutBadger
                        // failures are logged, while other exceptions only mark the result false.
                        try {
                            Context context = activity.getApplicationContext();
                            try {
                                ShortcutBadger.applyCountOrThrow(context, badgeCount);
                                applied = true;
                            } catch (ShortcutBadgeException e) {
                                Log.e("ShortcutBadger", "Unable to execute badge:" + e.getMessage());
                                applied = false;
                            }
                        } catch (Exception e) {
                            applied = false;
                        }
                    }
                    // Dart receives a boolean. A true value also covers manufacturer paths whose
                    // effect is not confirmed.
                    result.success(applied);
                } else {
                    result.notImplemented();
                }
                return;
            }
            case 3: {
                // Device information
                String method = call.method;
                if ("getUniqueId".equals(method)) {
                    Context context = activity.getApplicationContext();
                    // The id joins the secure ANDROID_ID with the build serial. The serial is read
                    // only below API 29; otherwise it stays UNKNOWN.
                    String androidId = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    String serial = "UNKNOWN";
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        String buildSerial = Build.SERIAL;
                        if (buildSerial != null) {
                            serial = buildSerial;
                        }
                    }
                    String uniqueId = androidId.concat(serial);
                    // The joined string is hashed through HashUtils.hash. If the algorithm is
                    // unavailable, the unhashed concatenation is returned instead.
                    try {
                        uniqueId = HashUtils.hash(uniqueId);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    // An empty id is reported as an UNAVAILABLE error rather than returned as an
                    // empty string.
                    if (uniqueId.length() > 0) {
                        result.success(uniqueId);
                    } else {
                        result.error("UNAVAILABLE", "Unique ID not available.", null);
                    }
                } else if ("getSdkInt".equals(method)) {
                    result.success(Build.VERSION.SDK_INT);
                } else if ("openInstallUnknownAppSettings".equals(method)) {
                    // The per-app unknown-sources settings screen exists from API 26. On older
                    // versions the call succeeds without opening anything.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                            // The package URI opens the screen for this app. If starting the
                            // activity throws, the message becomes an ERROR reply.
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivity(intent);
                            result.success(null);
                        } catch (Exception e) {
                            result.error("ERROR", e.getMessage(), null);
                        }
                    } else {
                        result.success(null);
                    }
                } else {
                    result.notImplemented();
                }
                return;
            }
            case 4: {
                // App icon
                String method = call.method;
                if ("getCurrentIcon".equals(method)) {
                    try {
                        // The enabled variant is read from the LauncherIconManager behind
                        // launcherIcons. Any exception becomes an APP_ICON_FAILED error.
                        String icon = ((LauncherIconManager) activity.launcherIcons.getValue()).getEnabledVariant();
                        result.success(icon);
                    } catch (Exception e) {
                        result.error("APP_ICON_FAILED", e.getMessage(), null);
                    }
                } else if ("setIcon".equals(method)) {
                    String variant = call.argument("variant");
                    // A missing variant falls back to normal.
                    if (variant == null) {
                        variant = "normal";
                    }
                    // A variant that is not a key of launcherAliases is answered with false rather
                    // than an error, and setVariant is not called.
                    if (!((Map<?, ?>) activity.launcherAliases).containsKey(variant)) {
                        result.success(Boolean.FALSE);
                    } else {
                        try {
                            ((LauncherIconManager) activity.launcherIcons.getValue()).setVariant(variant);
                            result.success(Boolean.TRUE);
                        } catch (Exception e) {
                            result.error("APP_ICON_FAILED", e.getMessage(), null);
                        }
                    }
                } else {
                    result.notImplemented();
                }
                return;
            }
            case 5: {
                // Screenshot protection
                if (!"setSecure".equals(call.method)) {
                    result.notImplemented();
                } else {
                    // A missing enabled argument counts as false, which turns screenshot
                    // protection off.
                    Boolean enabledArgument = call.argument("enabled");
                    boolean enabled = enabledArgument != null ? enabledArgument.booleanValue() : false;
                    String titleArgument = call.argument("title");
                    // The text arguments default to empty strings and are passed, with the result,
                    // to the kind 0 BridgeRunnable.
                    String title = titleArgument == null ? "" : titleArgument;
                    String subtitleArgument = call.argument("subtitle");
                    String subtitle = subtitleArgument == null ? "" : subtitleArgument;
                    String groupNameArgument = call.argument("groupName");
                    String groupName = groupNameArgument == null ? "" : groupNameArgument;
                    String groupIdArgument = call.argument("groupId");
                    String groupId = groupIdArgument == null ? "" : groupIdArgument;
                    String groupFallbackArgument = call.argument("groupFallback");
                    String groupFallback = groupFallbackArgument == null ? "" : groupFallbackArgument;
                    String groupIdTextArgument = call.argument("groupIdText");
                    String groupIdText = groupIdTextArgument == null ? "" : groupIdTextArgument;
                    MainActivity target = this.activity;
                    // Nothing replies here: the BridgeRunnable answers the result after updating
                    // the window on the UI thread.
                    target.runOnUiThread(new BridgeRunnable(target, enabled, title, subtitle, groupName, groupId,
                            groupFallback, groupIdText, result));
                }
                return;
            }
            default: {
                // Bottom overlay text
                if (!"setVisible".equals(call.method)) {
                    result.notImplemented();
                } else {
                    Boolean visibleArgument = call.argument("visible");
                    // A missing visible argument means hide, and missing text becomes an empty
                    // string.
                    boolean visible = visibleArgument != null ? visibleArgument.booleanValue() : false;
                    String textArgument = call.argument("text");
                    String text = textArgument != null ? textArgument : "";
                    // Success is sent right away, before the posted overlay update has run.
                    activity.runOnUiThread(new BridgeRunnable(visible, activity, text));
                    result.success(null);
                }
                return;
            }
        }
    }
}
