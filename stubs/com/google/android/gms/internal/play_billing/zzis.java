// Stand-in for Play Billing's log configuration message, written for this project: the logging
// type and an optional value that every entry carries.
package com.google.android.gms.internal.play_billing;

public final class zzis {
    public final int type;
    public final long value;

    public zzis(int type, long value) {
        this.type = type;
        this.value = value;
    }

    /** A builder that starts from this message's fields. */
    public zziq zzm() {
        return new zziq(this);
    }
}
