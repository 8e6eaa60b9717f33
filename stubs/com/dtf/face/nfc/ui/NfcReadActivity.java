// Stand-in for the verification SDK's NFC reading screen, written for this project: its countdown,
// the time reading began (g0, in milliseconds) and q, which stops reading (plain: nothing to stop).
package com.dtf.face.nfc.ui;

import android.app.Activity;

import faceutil.CountDown;

public class NfcReadActivity extends Activity {
    public CountDown A0;
    public long g0;

    public void q() {
    }
}
