// Stand-in for the in-app purchase plug-in's Translator, written for this project: it turns Play
// Billing values into the pigeon ones.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class Translator {
    private Translator() {
    }

    public static PlatformBillingResult fromBillingResult(BillingResponse billingResult) {
        return new PlatformBillingResult(billingResult.responseCode, billingResult.debugMessage);
    }

    /** The purchases as a new list; none (null) gives an empty one. */
    public static List fromPurchasesList(List purchases) {
        // Items are copied unconverted; the plug-in converts each to PlatformPurchase.
        return purchases == null ? new ArrayList() : new ArrayList(purchases);
    }
}
