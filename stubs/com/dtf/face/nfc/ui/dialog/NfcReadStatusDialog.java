// Stand-in for the verification SDK's NFC status panel, written for this project: the NFC screen it
// belongs to.
package com.dtf.face.nfc.ui.dialog;

import android.content.Context;
import android.widget.FrameLayout;

import com.dtf.face.nfc.ui.NfcReadActivity;

public class NfcReadStatusDialog extends FrameLayout {
    public NfcReadActivity nfcReadActivity;

    public NfcReadStatusDialog(Context context) {
        super(context);
    }
}
