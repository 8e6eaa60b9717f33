// Stand-in for Play Billing's prepared BillingResult constants, written for this project.
package billing;

public final class BillingResults {
    /** SERVICE_TIMEOUT (-3). */
    public static final BillingResponse TIMEOUT = new BillingResponse(-3, "Timeout communicating with service.");

    private BillingResults() {
    }
}
