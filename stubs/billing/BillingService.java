// Stand-in for Play Billing's BillingClient implementation, written for this project. No billing
// service runs here: failures are logged and a finished request hands its result to the listener.
package billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzie;

import listeners.BillingResultListener;

public class BillingService {
    /** Holds the purchases-updated listener. */
    public static class BroadcastManager {
        public Object listener;
    }

    public final BroadcastManager broadcastManager = new BroadcastManager();

    public void logFailure(int operation, zzie reason, BillingResponse response) {
        Log.w("BillingClient", "operation " + operation + " failed: " + reason + " (" + response.responseCode + ")");
    }

    public void finishQuery(BillingResultListener listener, BillingResponse response, zzie reason, String extra) {
        logFailure(0, reason, response);
        listener.resultReceived(response);
    }

    public void finishConsume(BillingResultListener listener, BillingResponse response, zzie reason, String extra) {
        logFailure(0, reason, response);
        listener.resultReceived(response);
    }

    public void finishRequest(BillingResultListener listener, BillingResponse response, zzie reason, String extra) {
        logFailure(0, reason, response);
        listener.resultReceived(response);
    }
}
