// Stand-in for the in-app purchase plug-in's PlatformProductDetailsResponse message, written for
// this project.
package billing;

import java.util.List;

import W5.q_2;

public final class ProductsResponse {
    public final q_2 result;
    public final List products;
    public final List unfetchedProducts;

    public ProductsResponse(q_2 result, List products, List unfetchedProducts) {
        this.result = result;
        this.products = products;
        this.unfetchedProducts = unfetchedProducts;
    }
}
