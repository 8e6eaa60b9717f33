// Stand-in for Play Billing's event log message, written for this project.
package com.google.android.gms.internal.play_billing;

public final class zzjo {
}
