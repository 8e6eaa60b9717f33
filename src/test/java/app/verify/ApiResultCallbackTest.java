/*
 * Drives ApiResultCallback in the two modes picked by its second constructor argument. With 0 it
 * reports OCR results and errors to a guide activity through that activity's uiHandler. With 1 it
 * turns validation responses into ValidateCallback calls. The first test replaces the handler so
 * posted messages are recorded instead of handled, together with the OCR info held at posting
 * time.
 */
package app.verify;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dtf.face.network.model.OCRInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ocrverify.ValidateCallback;

@RunWith(RobolectricTestRunner.class)
public class ApiResultCallbackTest {
    @Test
    public void ocrResultsAndErrorsReachTheGuide() {
        RecordingGuideActivity activity = Robolectric.buildActivity(RecordingGuideActivity.class).setup().get();
        List<String> posted = new ArrayList<>();
        // Records each message with the result held when posted.
        activity.uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                posted.add(msg.what + ":" + msg.obj + ":" + (activity.ocrInfo == null ? null : activity.ocrInfo.name));
                return true;
            }
        };
        ApiResultCallback callback = new ApiResultCallback(activity, 0);
        OCRInfo info = new OCRInfo();
        info.name = "Ann";
        callback.onSuccess(info);
        callback.onError("2003", "busy", "SERVER");
        callback.onError("2004", "busy", "SERVER");
        callback.onError("E7", "offline", "NETWORK");
        // Four calls give three posts: the success posts 1003, the NETWORK error posts 1005 with
        // its code as obj, and the two SERVER errors together give one 1004 post and one l call
        // with 2003. The OCR info stays held throughout.
        assertEquals(List.of("1003:null:Ann", "1004:null:Ann", "1005:E7:Ann"), posted);
        assertEquals(List.of("l:2003"), activity.calls);
    }

    @Test
    public void validateSucceedsOnlyForZ5120() {
        List<String> calls = new ArrayList<>();
        ApiResultCallback callback = new ApiResultCallback(new ValidateCallback() {
            @Override
            public void onSuccess() {
                calls.add("success");
            }

            @Override
            public void onValidateFail(String code, String message, String data) {
                calls.add("fail:" + code + ":" + message + ":" + data);
            }

            @Override
            public void onServerError(String code, String message) {
                calls.add("server:" + code + ":" + message);
            }

            @Override
            public void onError(String code, String message) {
                calls.add("error:" + code + ":" + message);
            }
        }, 1);
        String failed = "{\"retCodeSub\":\"Z5121\",\"retMessageSub\":\"mismatch\"}";
        // The sub-code comparison ignores case, so lowercase z5120 counts as success.
        callback.onSuccess(Map.of("data", "{\"retCodeSub\":\"z5120\"}"));
        callback.onSuccess(Map.of("data", failed));
        // Of this missing-data call and the empty-data call below, only one reaches the callback,
        // as a failure with null code and message and empty data; the other produces no call.
        callback.onSuccess(new HashMap<String, String>());
        callback.onSuccess(Map.of("data", ""));
        // A SERVER error goes to onServerError and any other type to onError, both with code and
        // message.
        callback.onError("500", "down", "SERVER");
        callback.onError("-1", "offline", "NETWORK");
        assertEquals(List.of("success", "fail:Z5121:mismatch:" + failed, "fail:null:null:", "server:500:down", "error:-1:offline"),
                calls);
    }
}
