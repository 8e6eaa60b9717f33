// Stand-in for Play Billing's log details builder, written for this project.
package com.google.android.gms.internal.play_billing;

public final class zzja {
    private boolean flag;

    zzja(boolean flag) {
        this.flag = flag;
    }

    /** Sets the flag. */
    public zzja zza(boolean flag) {
        this.flag = flag;
        return this;
    }

    zzjc build() {
        return new zzjc(flag);
    }
}
