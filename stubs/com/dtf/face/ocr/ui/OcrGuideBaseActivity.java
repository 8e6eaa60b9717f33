// Stand-in for the verification SDK's OCR guide screen, written for this project: its layout, the
// handler that OcrMessageHandler serves, the clear buttons, the OCR result, image and retry fields,
// and the screen steps the pieces call (plain: l and q close the screen, the others change nothing).
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.verify.ClickDispatcher;
import app.verify.OcrMessageHandler;

import com.dtf.face.R;
import com.dtf.face.network.model.OCRInfo;

public class OcrGuideBaseActivity extends Activity {
    public Handler uiHandler;
    public OCRInfo ocrInfo;
    public byte[] photoData;
    public byte[] takenPhotoData;
    public int identityErrorRetriesLeft = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dtf_activity_ocr_guide);
        uiHandler = new Handler(Looper.getMainLooper(), new OcrMessageHandler(this, 0));
        ClickDispatcher clearInput = new ClickDispatcher(this, 0);
        findViewById(R.id.dtf_btn_clear_input_name).setOnClickListener(clearInput);
        findViewById(R.id.dtf_btn_clear_id_number).setOnClickListener(clearInput);
    }

    public static void q(OcrGuideBaseActivity activity) {
        activity.finish();
    }

    public void l(String code) {
        finish();
    }

    public void m(boolean show) {
    }

    public void n(boolean show, Runnable action) {
    }

    public void p(boolean show) {
    }

    public void r(boolean show) {
    }

    public void t() {
    }
}
