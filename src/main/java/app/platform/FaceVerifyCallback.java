package app.platform;

import android.util.Log;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMResponse;

import io.flutter.plugin.common.MethodChannel;

public final class FaceVerifyCallback implements ZIMCallback {
    public MethodChannel.Result resultCallback;

    @Override
    public boolean response(ZIMResponse zIMResponse) {
        // A code other than 1000 is only logged; the code and reason are still forwarded below.
        // A null response has neither, so it is answered with an error.
        if (zIMResponse == null || 1000 != zIMResponse.code) {
            Log.e("AliyunFace", "face verify error.");
        }
        if (zIMResponse == null) {
            this.resultCallback.error("AliyunFace", "face verify error.", null);
            return true;
        }
        StringBuilder message = new StringBuilder();
        message.append(zIMResponse.code);
        message.append(",");
        message.append(zIMResponse.reason);
        // Delivered as "code,reason", for example code 1000 with reason "ok" gives "1000,ok".
        this.resultCallback.success(message.toString());
        return true;
    }
}
