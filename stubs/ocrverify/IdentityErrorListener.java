// Stand-in for the verification SDK's identity error overlay listener, written for this project:
// the guide screen it answers for.
package ocrverify;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class IdentityErrorListener {
    public final OcrGuideBaseActivity activity;

    public IdentityErrorListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }
}
