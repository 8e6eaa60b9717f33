// Stand-in for Play Billing's log entry message, written for this project: the configuration
// and one of a failure, a success or an event.
package com.google.android.gms.internal.play_billing;

public final class zzji {
    public final zzis config;
    public final zzhx failure;
    public final zzib success;
    public final zzjo event;

    zzji(zzis config, zzhx failure, zzib success, zzjo event) {
        this.config = config;
        this.failure = failure;
        this.success = success;
        this.event = event;
    }

    /** A builder for a new entry. */
    public static zzjg zzc() {
        return new zzjg();
    }
}
