// Stand-in for Play Billing's log entry builder, written for this project.
package com.google.android.gms.internal.play_billing;

public final class zzjg {
    private zzis config;
    private zzhx failure;
    private zzib success;
    private zzjo event;

    zzjg() {
    }

    /** Sets the configuration. */
    public zzjg zzn(zzis config) {
        this.config = config;
        return this;
    }

    /** Sets the failure. */
    public zzjg zza(zzhx failure) {
        this.failure = failure;
        return this;
    }

    /** Sets the success. */
    public zzjg zzl(zzib success) {
        this.success = success;
        return this;
    }

    /** Sets the event. */
    public zzjg zzo(zzjo event) {
        this.event = event;
        return this;
    }

    public zzji zze() {
        return new zzji(config, failure, success, event);
    }
}
