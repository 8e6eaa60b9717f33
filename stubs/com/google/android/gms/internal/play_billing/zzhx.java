// Stand-in for Play Billing's failure log message, written for this project: a response code
// and its details.
package com.google.android.gms.internal.play_billing;

public final class zzhx {
    public final int responseCode;
    public final zzjc details;

    public zzhx(int responseCode, zzjc details) {
        this.responseCode = responseCode;
        this.details = details;
    }

    public zzhv zzm() {
        return new zzhv(this);
    }

    /** The details. */
    public zzjc zzB() {
        return details;
    }
}
