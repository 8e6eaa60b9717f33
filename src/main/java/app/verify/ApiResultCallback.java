/*
 * Forwards the outcome of one network request to the stored target, with the type fixed at
 * construction choosing the casts. Errors are split by their kind, where "SERVER" differs from any
 * other kind. A success carries either OCR info or a map whose "data" entry holds a validation
 * response as JSON. The OCR guide branch only sets activity state and posts handler codes, and
 * OcrMessageHandler route 0 does the UI work for those codes.
 */
package app.verify;

import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.ZimValidateResponse;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

import java.util.Map;

/**
 * Type 0 targets an OcrGuideBaseActivity and reports through its UI handler with codes 1003 to
 * 1005. Any other type targets a ValidateCallback.
 */
public final class ApiResultCallback implements APICallback {
    /**
     * Fixed at construction; 0 picks the OCR guide branch in both callbacks, and every other value
     * picks the validation branch.
     */
    public final int type;
    /**
     * Cast on each callback to the class that type selects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;
    public ApiResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onError(String code, String message, String type) {
        // The switch reads the field this.type; the parameter named type is the error kind and
        // only feeds the "SERVER" checks.
        switch (this.type) {
            case 0: {
                OcrGuideBaseActivity activity = (OcrGuideBaseActivity) this.target;
                if ("SERVER".equals(type)) {
                    // Only a server error whose code equals "2003", ignoring case, goes to the
                    // activity's l method; other server errors post 1004, which the handler turns
                    // into the identity-error overlay or the frequent-failure alert.
                    if (String.valueOf(2003).equalsIgnoreCase(code)) {
                        activity.l(String.valueOf(2003));
                    } else {
                        activity.uiHandler.sendEmptyMessage(1004);
                    }
                } else {
                    // Non-server errors post 1005 with the code as obj, and the handler passes
                    // that code to a ValidateErrorAction.
                    Message msg = Message.obtain();
                    msg.what = 1005;
                    msg.obj = code;
                    activity.uiHandler.sendMessage(msg);
                }
                return;
            }
            default: {
                // The error is recorded before the callback runs, for server and other errors
                // alike.
                RecordService.getInstance().recordEvent(2, "faceVerifyValidate", "status", "error",
                        "errCode", code, "errMsg", message);
                ocrverify.ValidateCallback callback = (ocrverify.ValidateCallback) this.target;
                if ("SERVER".equals(type)) {
                    callback.onServerError(code, message);
                } else {
                    callback.onError(code, message);
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object rawResponse) {
        switch (this.type) {
            case 0: {
                OCRInfo ocrInfo = (OCRInfo) rawResponse;
                OcrGuideBaseActivity activity = (OcrGuideBaseActivity) this.target;
                // The OCR info is set before 1003 is posted, so the handler reads this result.
                activity.ocrInfo = ocrInfo;
                activity.uiHandler.sendEmptyMessage(1003);
                return;
            }
            default: {
                Map<String, String> map = (Map<String, String>) rawResponse;
                // A null or empty map returns here without calling the callback.
                if (map == null || map.size() == 0) {
                    return;
                }
                String result = map.get("data");
                ZimValidateResponse validateResponse = new ZimValidateResponse();
                try {
                    validateResponse = (ZimValidateResponse) JSON.parseObject(result, ZimValidateResponse.class);
                    validateResponse.fixParams();
                } catch (Throwable ex) {
                    RecordService.getInstance().recordEvent(4, "NfcResponseException",
                            RecordService.getStackTraceString(ex));
                    // Data that parses to nothing, such as an empty string, leaves no response;
                    // an empty one then reports the failure.
                    if (validateResponse == null) {
                        validateResponse = new ZimValidateResponse();
                    }
                    // validationRetCode is cleared on any parse failure, including one thrown by
                    // fixParams after a successful parse.
                    validateResponse.validationRetCode = null;
                }
                ocrverify.ValidateCallback callback = (ocrverify.ValidateCallback) this.target;
                Log.i("VerifyFlow", JSON.toJSONString(validateResponse));
                // Only a retCodeSub of "Z5120", ignoring case, counts as success; any other value,
                // null included, reports a validation failure together with the raw data string.
                if ("Z5120".equalsIgnoreCase(validateResponse.retCodeSub)) {
                    callback.onSuccess();
                } else {
                    callback.onValidateFail(validateResponse.retCodeSub, validateResponse.retMessageSub, result);
                }
                return;
            }
        }
    }
}
