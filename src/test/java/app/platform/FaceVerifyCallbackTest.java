/*
 * FaceVerifyCallback turns a face verification response into a reply on its MethodChannel result.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.face.api.ZIMResponse;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyCallbackTest {
    private static ZIMResponse response(int code, String reason) {
        ZIMResponse response = new ZIMResponse();
        response.code = code;
        response.reason = reason;
        return response;
    }

    @Test
    public void repliesCodeCommaReasonOrAnErrorWithNoResponse() {
        List<Object> replies = new ArrayList<>();
        FaceVerifyCallback callback = new FaceVerifyCallback();
        // replyingResult collects each reply into the list: a success as a one-element list, an
        // error as its code, message and details.
        callback.resultCallback = MethodChannel.replyingResult(replies::add);
        // A response yields the success string code, comma, reason, here "1000,ok", and the call
        // returns true.
        assertTrue(callback.response(response(1000, "ok")));
        // A null response replies an error with null details and still returns true.
        assertTrue(callback.response(null));
        assertEquals(Arrays.asList(Collections.singletonList("1000,ok"),
                Arrays.asList("AliyunFace", "face verify error.", null)), replies);
    }
}
