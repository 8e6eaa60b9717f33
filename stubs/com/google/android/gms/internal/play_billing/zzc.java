// Stand-in for Play Billing's internal logging helper, written for this project.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    private zzc() {
    }

    /** Logs a warning with the throwable that caused it. */
    public static void zzo(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
