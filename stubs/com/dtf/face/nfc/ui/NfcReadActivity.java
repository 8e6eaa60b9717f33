// Stand-in for the verification SDK's NFC reading screen, written for this project: its countdown,
// the time reading began (in milliseconds) and stopping the reading (plain: nothing to stop).
package com.dtf.face.nfc.ui;

import android.app.Activity;

import faceutil.CountDown;

public class NfcReadActivity extends Activity {
    public CountDown countDown;
    public long readStartMillis;

    public void stopReading() {
    }
}
