// Stand-in for Play Billing's log transport, written for this project: a plain billing service
// that drops what it is given.
package billing;

import com.google.android.gms.internal.play_billing.zzji;

public final class BillingTransport {
    public Object transport;
    public boolean disabled;

    public void log(zzji entry) {
    }
}
