// Stand-in for the Xiaomi MiPush SDK class com.xiaomi.mipush.sdk.MiPushClient,
// written for this project from how its own code calls it.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registers with MiPush and sets aliases. Every result is delivered as a command broadcast to the
 * app's {@link PushMessageReceiver}, as the SDK does.
 */
public final class MiPushClient {

    public static final String COMMAND_REGISTER = PushMessageReceiver.COMMAND_REGISTER;
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";

    /** Result codes of the stand-in: 0 success, otherwise the reason below. */
    private static final long ERROR_INVALID_ARGUMENT = 1L;
    private static final long ERROR_NOT_REGISTERED = 2L;

    private static final int REG_ID_LENGTH = 44;

    /** regId per application context, filled by a successful registerPush. */
    private static final Map<Context, String> REG_IDS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Context app = context.getApplicationContext();
        if (isBlank(appId) || isBlank(appKey)) {
            send(app, COMMAND_REGISTER, ERROR_INVALID_ARGUMENT, null);
            return;
        }
        // The regId is a local hash of the app id, key and package, and the register result is
        // broadcast at once; the MiPush SDK gets its regId from the Xiaomi push service.
        String regId = sha256Hex(REG_ID_LENGTH, "xiaomi", appId, appKey, app.getPackageName());
        REG_IDS.put(app, regId);
        send(app, COMMAND_REGISTER, 0L, regId);
    }

    public static void setAlias(Context context, String alias, String category) {
        aliasCommand(context, COMMAND_SET_ALIAS, alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        aliasCommand(context, COMMAND_UNSET_ALIAS, alias);
    }

    private static void aliasCommand(Context context, String command, String alias) {
        Context app = context.getApplicationContext();
        long code;
        if (isBlank(alias)) {
            code = ERROR_INVALID_ARGUMENT;
        } else if (!REG_IDS.containsKey(app)) {
            code = ERROR_NOT_REGISTERED;
        } else {
            code = 0L;
        }
        send(app, command, code, alias);
    }

    private static void send(Context app, String command, long resultCode, String argument) {
        app.sendBroadcast(PushMessageReceiver.newCommandIntent(app, command, resultCode,
                argument == null ? Collections.emptyList() : Collections.singletonList(argument)));
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String sha256Hex(int length, String... parts) {
        return Hashing.sha256().hashString(String.join("|", parts), StandardCharsets.UTF_8).toString().substring(0, length);
    }
}
