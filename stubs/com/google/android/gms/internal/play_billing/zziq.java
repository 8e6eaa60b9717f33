// Stand-in for Play Billing's log configuration builder, written for this project.
package com.google.android.gms.internal.play_billing;

public final class zziq {
    private int type;
    private long value;

    zziq(zzis from) {
        type = from.type;
        value = from.value;
    }

    /** Sets the logging type. */
    public zziq zzm(int type) {
        this.type = type;
        return this;
    }

    /** Sets the value. */
    public zziq zzo(long value) {
        this.value = value;
        return this;
    }

    public zzis zze() {
        return new zzis(type, value);
    }
}
