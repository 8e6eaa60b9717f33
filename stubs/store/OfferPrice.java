// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails, written for this project.
package store;

public final class OfferPrice {
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;

    public OfferPrice(long priceMicros, String formattedPrice, String currencyCode) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
