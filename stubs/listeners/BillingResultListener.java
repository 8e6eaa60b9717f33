// Stand-in for the Play Billing response listeners as the pieces name them (one class for the
// result, status and list responses), written for this project. channel holds a ResultChannel.
package listeners;

import billing.BillingResponse;

import java.util.List;

public abstract class BillingResultListener {
    public Object channel;

    public abstract void resultReceived(BillingResponse response);

    public abstract void statusReceived(BillingResponse response);

    public abstract void listReceived(BillingResponse response, List<?> items);
}
