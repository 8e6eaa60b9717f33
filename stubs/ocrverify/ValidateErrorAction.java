// Stand-in for the verification SDK's validate error action, written for this project: it ends the
// guide screen with its error code.
package ocrverify;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class ValidateErrorAction implements Runnable {
    public final OcrGuideBaseActivity activity;
    public final String code;

    public ValidateErrorAction(OcrGuideBaseActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.l(code);
    }
}
