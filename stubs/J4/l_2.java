// Stand-in for the in-app purchase plug-in's Translator, written for this project: it turns Play
// Billing values into the pigeon ones.
package J4;

import java.util.ArrayList;
import java.util.List;

import W5.q_2;
import billing.BillingResponse;

public final class l_2 {
    private l_2() {
    }

    public static q_2 j(BillingResponse billingResult) {
        return new q_2(billingResult.responseCode, billingResult.debugMessage);
    }

    /** The purchases as a new list; none (null) gives an empty one. */
    public static List k(List purchases) {
        return purchases == null ? new ArrayList() : new ArrayList(purchases);
    }
}
