// Stand-in for the in-app purchase plug-in's PlatformOneTimePurchaseOfferDetails message, written
// for this project.
package billing;

public final class Price {
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;

    public Price(long priceMicros, String formattedPrice, String currencyCode) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
