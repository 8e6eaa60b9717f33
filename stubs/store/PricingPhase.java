// Stand-in for Play Billing's ProductDetails.PricingPhase, written for this project.
package store;

public final class PricingPhase {
    public final int billingCycleCount;
    public final int recurrenceMode;
    public final String billingPeriod;
    public final String formattedPrice;
    public final String currencyCode;
    public final long priceMicros;

    /**
     * Takes every value directly, unlike Play Billing, which parses these from JSON behind
     * getters.
     */
    public PricingPhase(int billingCycleCount, int recurrenceMode, String billingPeriod, String formattedPrice, String currencyCode, long priceMicros) {
        this.billingCycleCount = billingCycleCount;
        this.recurrenceMode = recurrenceMode;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.priceMicros = priceMicros;
    }
}
