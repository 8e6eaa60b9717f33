/*
 * Handles vivo push callbacks, letting the base receiver run first in each one. A non-null regId
 * is forwarded to VendorPushFacade.onVivoRegId, and a notification click is forwarded with its
 * params as JSON. Transmission messages get only the base handling.
 */
package com.syvebex.vendorpush;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.json.JSONObject;

/**
 * vivo SDK 推送消息回调
 * 负责接收vivo推送的消息并转发给facade处理
 */
public class VivoMessageReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        if (regId != null) {
            VendorPushFacade.onVivoRegId(context, regId);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        super.onNotificationMessageClicked(context, msg);
        // The params map becomes a JSON object string. A null message or null params still
        // forwards the click, with a null payload.
        VendorPushFacade.openAppFromNotification(
                context,
                msg != null && msg.getParams() != null ? new JSONObject(msg.getParams()).toString() : null);
    }
}
