// Stand-in for the in-app purchase plug-in's PlatformPricingPhase message, written for this
// project.
package billing;

public final class PricingPhaseModel {
    public final long billingCycleCount;
    public final RecurrenceMode recurrenceMode;
    public final long priceMicros;
    public final String billingPeriod;
    public final String formattedPrice;
    public final String currencyCode;

    public PricingPhaseModel(long billingCycleCount, RecurrenceMode recurrenceMode, long priceMicros, String billingPeriod, String formattedPrice, String currencyCode) {
        this.billingCycleCount = billingCycleCount;
        this.recurrenceMode = recurrenceMode;
        this.priceMicros = priceMicros;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
