// Stand-in for the verification SDK's photo requirements overlay, written for this project.
package com.dtf.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OcrPhotoRequireOverlay extends FrameLayout {
    public OcrPhotoRequireOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
