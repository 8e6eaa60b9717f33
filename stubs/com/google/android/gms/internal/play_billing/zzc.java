// Stand-in for Play Billing's logger, written for this project.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    private zzc() {
    }

    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzo(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
