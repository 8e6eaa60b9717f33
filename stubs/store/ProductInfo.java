// Stand-in for Play Billing's ProductDetails, written for this project. Its purchase offer is the
// first of its one-time purchase offers, or null when it has none.
package store;

import java.util.ArrayList;
import java.util.List;

public final class ProductInfo {
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    public final ArrayList purchaseOffers;
    public final List subscriptionOffers;

    public ProductInfo(String productId, String productType, String title, String name, String description, ArrayList purchaseOffers, List subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.name = name;
        this.description = description;
        this.purchaseOffers = purchaseOffers;
        this.subscriptionOffers = subscriptionOffers;
    }

    public OfferPrice purchaseOffer() {
        return purchaseOffers == null || purchaseOffers.isEmpty() ? null : (OfferPrice) purchaseOffers.get(0);
    }
}
