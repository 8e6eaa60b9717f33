// Stand-in for Play Billing's failure reason enum, written for this project.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    EXECUTE_ASYNC_TIMEOUT
}
