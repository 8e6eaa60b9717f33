// Stand-in for the Xiaomi MiPush SDK class com.xiaomi.mipush.sdk.PushMessageReceiver,
// written for this project from how its own code calls it.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives MiPush broadcasts (action {@link #ACTION_RECEIVE_MESSAGE}) and dispatches them to the
 * overridable callbacks. The static {@code new...Intent} helpers build the broadcasts, so tests
 * and scripts can play the device side.
 *
 * <p>Intent extras: {@code mipush_type} is one of "command", "notification_clicked",
 * "notification_arrived", "pass_through". A command carries {@code mipush_command} (String),
 * {@code mipush_result_code} (long) and {@code mipush_arguments} (ArrayList of String). A message
 * carries {@code mipush_content} (String) and {@code mipush_extra} (JSON object of strings).
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    static final String EXTRA_TYPE = "mipush_type";
    static final String EXTRA_COMMAND = "mipush_command";
    static final String EXTRA_RESULT_CODE = "mipush_result_code";
    static final String EXTRA_ARGUMENTS = "mipush_arguments";
    static final String EXTRA_CONTENT = "mipush_content";
    static final String EXTRA_EXTRA = "mipush_extra";

    static final String TYPE_COMMAND = "command";
    static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";
    static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    static final String TYPE_PASS_THROUGH = "pass_through";

    static final String COMMAND_REGISTER = "register";

    /**
     * Callbacks run synchronously inside onReceive here, whereas the SDK's receiver queues the
     * broadcast for its own message service, which then calls them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_COMMAND.equals(type)) {
            List<String> arguments = intent.getStringArrayListExtra(EXTRA_ARGUMENTS);
            MiPushCommandMessage message = new MiPushCommandMessage(
                    intent.getStringExtra(EXTRA_COMMAND),
                    intent.getLongExtra(EXTRA_RESULT_CODE, -1L),
                    arguments);
            if (COMMAND_REGISTER.equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
            onCommandResult(context, message);
        } else if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
            onNotificationMessageClicked(context, readMessage(intent));
        } else if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
            onNotificationMessageArrived(context, readMessage(intent));
        } else if (TYPE_PASS_THROUGH.equals(type)) {
            onReceivePassThroughMessage(context, readMessage(intent));
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /** Broadcast carrying a command result, addressed to the app's own package. */
    public static Intent newCommandIntent(Context context, String command, long resultCode,
            List<String> arguments) {
        Intent intent = newIntent(context, TYPE_COMMAND);
        intent.putExtra(EXTRA_COMMAND, command);
        intent.putExtra(EXTRA_RESULT_CODE, resultCode);
        intent.putStringArrayListExtra(EXTRA_ARGUMENTS,
                arguments == null ? new ArrayList<>() : new ArrayList<>(arguments));
        return intent;
    }

    /** Broadcast for the user tapping a notification. */
    public static Intent newNotificationClickedIntent(Context context, String content,
            Map<String, String> extra) {
        return newMessageIntent(context, TYPE_NOTIFICATION_CLICKED, content, extra);
    }

    private static Intent newMessageIntent(Context context, String type, String content,
            Map<String, String> extra) {
        Intent intent = newIntent(context, type);
        intent.putExtra(EXTRA_CONTENT, content);
        if (extra != null) {
            intent.putExtra(EXTRA_EXTRA, new JSONObject(extra).toString());
        }
        return intent;
    }

    private static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    private static MiPushMessage readMessage(Intent intent) {
        Map<String, String> extra = new LinkedHashMap<>();
        String json = intent.getStringExtra(EXTRA_EXTRA);
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extra.put(key, object.optString(key));
                }
            } catch (JSONException ignored) {
                // Malformed extras are dropped; the content is still delivered.
            }
        }
        return new MiPushMessage(intent.getStringExtra(EXTRA_CONTENT), extra);
    }
}
