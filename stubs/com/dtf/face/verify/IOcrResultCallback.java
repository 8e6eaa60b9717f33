// Stand-in for the verification SDK's OCR result listener, written for this project.
package com.dtf.face.verify;

import com.dtf.face.api.IDTUIListener;

public interface IOcrResultCallback {
    IDTUIListener getUiCustomListener();

    void updateOcrInfo(String name, String num);

    boolean needUseOss();

    void updateFrontBitmap(byte[] data);

    void updateBackBitmap(byte[] data);

    void sendResAndExit(String ocrToken);
}
