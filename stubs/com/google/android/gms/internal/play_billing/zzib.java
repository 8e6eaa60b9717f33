// Stand-in for Play Billing's success log message, written for this project: an operation and
// its details.
package com.google.android.gms.internal.play_billing;

public final class zzib {
    public final int operation;
    public final zzjc details;

    public zzib(int operation, zzjc details) {
        this.operation = operation;
        this.details = details;
    }

    public zzhz zzm() {
        return new zzhz(this);
    }

    /** The details. */
    public zzjc zzA() {
        return details;
    }
}
