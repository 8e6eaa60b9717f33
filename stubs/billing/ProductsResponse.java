// Stand-in for the in-app purchase plug-in's PlatformProductDetailsResponse message, written for
// this project.
package billing;

import java.util.List;


public final class ProductsResponse {
    public final PlatformBillingResult result;
    public final List products;
    public final List unfetchedProducts;

    public ProductsResponse(PlatformBillingResult result, List products, List unfetchedProducts) {
        this.result = result;
        this.products = products;
        this.unfetchedProducts = unfetchedProducts;
    }
}
