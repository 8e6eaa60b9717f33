// Stand-in for the Heytap (OPPO) push SDK class
// com.heytap.msp.push.service.CompatibleDataMessageCallbackService, written for this project from
// how its own code calls it.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

/**
 * Service that receives Heytap data messages. Each start intent becomes a {@link DataMessage}
 * passed to {@link #processMessage(Context, DataMessage)}.
 *
 * <p>Intent: action {@link #ACTION_RECEIVE_MCS_MESSAGE}, explicit component, String extras
 * {@code heytap_message_id}, {@code heytap_title}, {@code heytap_content},
 * {@code heytap_data_extra}.
 */
public class CompatibleDataMessageCallbackService extends Service {

    public static final String ACTION_RECEIVE_MCS_MESSAGE = "com.heytap.msp.push.RECEIVE_MCS_MESSAGE";

    private static final String EXTRA_MESSAGE_ID = "heytap_message_id";
    private static final String EXTRA_TITLE = "heytap_title";
    private static final String EXTRA_CONTENT = "heytap_content";
    private static final String EXTRA_DATA_EXTRA = "heytap_data_extra";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            processMessage(this, new DataMessage(
                    intent.getStringExtra(EXTRA_MESSAGE_ID),
                    intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT),
                    intent.getStringExtra(EXTRA_DATA_EXTRA)));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Override to handle a data message; the default does nothing. */
    public void processMessage(Context context, DataMessage message) {
    }

    /** Start intent for the app's own data message service class. */
    public static Intent newDataMessageIntent(Context context,
            Class<? extends CompatibleDataMessageCallbackService> serviceClass,
            String messageId, String title, String content, String dataExtra) {
        Intent intent = new Intent(ACTION_RECEIVE_MCS_MESSAGE);
        intent.setClass(context, serviceClass);
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_DATA_EXTRA, dataExtra);
        return intent;
    }
}
