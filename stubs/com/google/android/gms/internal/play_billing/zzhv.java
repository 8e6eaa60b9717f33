// Stand-in for Play Billing's failure log builder, written for this project.
package com.google.android.gms.internal.play_billing;

public final class zzhv {
    private final int responseCode;
    private zzjc details;

    zzhv(zzhx from) {
        responseCode = from.responseCode;
        details = from.details;
    }

    /** Sets the details from their builder. */
    public zzhv zzn(zzja details) {
        this.details = details.build();
        return this;
    }

    public zzhx zze() {
        return new zzhx(responseCode, details);
    }
}
