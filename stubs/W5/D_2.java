// Stand-in for the in-app purchase plug-in's PlatformPurchasesResponse, written for this project.
package W5;

import java.util.List;

public class D_2 {
    public final q_2 billingResult;
    public final List purchases;

    public D_2(q_2 billingResult, List purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
