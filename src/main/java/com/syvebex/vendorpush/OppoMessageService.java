/*
 * Receives OPPO data messages and passes them to the SDK base handling with the application
 * context instead of the caller's context.
 */
package com.syvebex.vendorpush;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * OPPO MSP：须在 Manifest 注册，见 {@link #processMessage(Context, DataMessage)}。
 */
public class OppoMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
    }
}
