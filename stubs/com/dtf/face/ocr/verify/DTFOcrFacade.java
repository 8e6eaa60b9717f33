// Stand-in for the verification SDK's OCR entry point, written for this project: it holds the
// result listener until released.
package com.dtf.face.ocr.verify;

import com.dtf.face.verify.IOcrResultCallback;

public class DTFOcrFacade {
    public static IOcrResultCallback ocrListener;

    public static void release() {
        ocrListener = null;
    }
}
