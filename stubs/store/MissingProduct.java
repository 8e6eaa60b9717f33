// Stand-in for Play Billing's UnfetchedProduct, written for this project.
package store;

public final class MissingProduct {
    public final String productId;

    public MissingProduct(String productId) {
        this.productId = productId;
    }
}
