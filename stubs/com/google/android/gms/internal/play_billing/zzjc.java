// Stand-in for Play Billing's log details message, written for this project: one flag.
package com.google.android.gms.internal.play_billing;

public final class zzjc {
    public final boolean flag;

    public zzjc(boolean flag) {
        this.flag = flag;
    }

    /** A builder that starts from this message's flag. */
    public zzja zzm() {
        return new zzja(flag);
    }
}
