// Stand-in for the in-app purchase plug-in's PlatformUnfetchedProduct message, written for this
// project.
package billing;

public final class UnfetchedProduct {
    public final String productId;

    public UnfetchedProduct(String productId) {
        this.productId = productId;
    }
}
