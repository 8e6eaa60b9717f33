// Stand-in for the vivo push SDK class com.vivo.push.sdk.OpenClientPushMessageReceiver,
// written for this project from how its own code calls it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receives vivo push broadcasts (action {@link #ACTION_RECEIVE}) and dispatches them to the
 * overridable callbacks, whose default bodies do nothing. The static {@code new...Intent} helpers
 * build the broadcasts.
 *
 * <p>Intent extras: {@code vivo_type} is one of "reg_id", "notification_clicked", "transmission";
 * {@code vivo_reg_id} (String), {@code vivo_message} (String) and {@code vivo_params} (JSON
 * object of strings).
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";

    private static final String EXTRA_TYPE = "vivo_type";
    private static final String EXTRA_REG_ID = "vivo_reg_id";
    private static final String EXTRA_MESSAGE = "vivo_message";
    private static final String EXTRA_PARAMS = "vivo_params";

    private static final String TYPE_REG_ID = "reg_id";
    private static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";
    private static final String TYPE_TRANSMISSION = "transmission";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_REG_ID.equals(type)) {
            onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
        } else if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(readParams(intent)));
        } else if (TYPE_TRANSMISSION.equals(type)) {
            onTransmissionMessage(context,
                    new UnvarnishedMessage(intent.getStringExtra(EXTRA_MESSAGE), readParams(intent)));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    /** Broadcast delivering a regId, addressed to the app's own package. */
    public static Intent newRegIdIntent(Context context, String regId) {
        Intent intent = newIntent(context, TYPE_REG_ID);
        intent.putExtra(EXTRA_REG_ID, regId);
        return intent;
    }

    /** Broadcast for the user tapping a notification with the given parameters. */
    public static Intent newNotificationClickedIntent(Context context, Map<String, String> params) {
        Intent intent = newIntent(context, TYPE_NOTIFICATION_CLICKED);
        putParams(intent, params);
        return intent;
    }

    private static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    private static void putParams(Intent intent, Map<String, String> params) {
        if (params != null) {
            intent.putExtra(EXTRA_PARAMS, new JSONObject(params).toString());
        }
    }

    /** Returns null when the broadcast carried no parameters. */
    private static Map<String, String> readParams(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PARAMS);
        if (json == null) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
            // Malformed parameters are dropped.
        }
        return params;
    }
}
