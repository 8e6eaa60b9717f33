/*
 * Turns Xiaomi push callbacks into facade calls. A successful register command result yields the
 * regId, and a notification click yields a payload string. Register results, arrivals and
 * pass-through messages are left unhandled here.
 */
package com.syvebex.vendorpush;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 小米 SDK 推送消息回调
 * 负责接收小米推送的消息并转发给facade处理
 */
public class XiaomiMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // 注册结果在 onCommandResult 中处理
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument is taken as the regId. A null or empty list gives null, which
        // then blocks the callback below.
        String cmdArg = (arguments == null || arguments.size() <= 0) ? null : arguments.get(0);
        // Success needs all three: command "register", result code 0 and a non-null argument.
        // Other commands and failed results are dropped without a callback.
        if ("register".equals(command) && message.getResultCode() == 0L && cmdArg != null) {
            VendorPushFacade.onXiaomiRegisterOk(context, cmdArg);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String content = message == null ? null : message.getContent();
        Map<String, String> extra = message == null ? null : message.getExtra();
        // 内容为空时改用 extra 的 JSON
        String json = (content == null || content.trim().isEmpty()) && extra != null && !extra.isEmpty()
                ? new JSONObject(extra).toString()
                : content;
        // For example, blank content with extra {a=1} sends {"a":"1"}, non-blank content is sent
        // as is, and null content with no extra sends null.
        VendorPushFacade.openAppFromNotification(context, json);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // 本模块不处理
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // 本模块不处理透传消息
    }
}
