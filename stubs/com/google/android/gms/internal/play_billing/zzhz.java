// Stand-in for Play Billing's success log builder, written for this project.
package com.google.android.gms.internal.play_billing;

public final class zzhz {
    private final int operation;
    private zzjc details;

    zzhz(zzib from) {
        operation = from.operation;
        details = from.details;
    }

    /** Sets the details from their builder. */
    public zzhz zzm(zzja details) {
        this.details = details.build();
        return this;
    }

    public zzib zze() {
        return new zzib(operation, details);
    }
}
