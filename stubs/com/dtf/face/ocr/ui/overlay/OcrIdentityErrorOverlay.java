// Stand-in for the verification SDK's identity error overlay, written for this project: it keeps
// the listener it is given.
package com.dtf.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ocrverify.IdentityErrorListener;

public class OcrIdentityErrorOverlay extends FrameLayout {
    private IdentityErrorListener listener;

    public OcrIdentityErrorOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOcrIdentityErrorOverlayListener(IdentityErrorListener listener) {
        this.listener = listener;
    }
}
