// Stand-in for the in-app purchase plug-in's PlatformPurchasesResponse, written for this project.
package billing;

import java.util.List;

public class PlatformPurchasesResponse {
    public final PlatformBillingResult billingResult;
    public final List purchases;

    public PlatformPurchasesResponse(PlatformBillingResult billingResult, List purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
