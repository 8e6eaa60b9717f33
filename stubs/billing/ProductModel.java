// Stand-in for the in-app purchase plug-in's PlatformProductDetails message, written for this
// project.
package billing;

import java.util.List;

public final class ProductModel {
    public final String description;
    public final String name;
    public final String productId;
    public final ProductType type;
    public final String title;
    public final Price purchaseOffer;
    public final List purchaseOffers;
    public final List subscriptionOffers;

    public ProductModel(String description, String name, String productId, ProductType type, String title, Price purchaseOffer, List purchaseOffers, List subscriptionOffers) {
        this.description = description;
        this.name = name;
        this.productId = productId;
        this.type = type;
        this.title = title;
        this.purchaseOffer = purchaseOffer;
        this.purchaseOffers = purchaseOffers;
        this.subscriptionOffers = subscriptionOffers;
    }
}
