// Stand-in for the verification SDK's take-photo screen, written for this project: its layout, the
// handler that OcrMessageHandler serves and the message code that closes the screen; the camera
// permission is checked when it opens.
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.verify.CameraPermissionCheck;
import app.verify.OcrMessageHandler;

import com.dtf.face.R;

public class OcrTakePhotoActivity extends Activity {
    public final int exitMessageCode = 1;
    public Handler uiHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dtf_activity_ocr_take_photo);
        uiHandler = new Handler(Looper.getMainLooper(), new OcrMessageHandler(this, 1));
        new CameraPermissionCheck(this).run();
    }
}
