// Stand-in for the in-app purchase plug-in's billing call handler, written for this project: its
// cache of product details by product id.
package billing;

import store.ProductInfo;

import java.util.HashMap;

public final class BillingManager {
    public final HashMap<String, ProductInfo> productCache = new HashMap<>();
}
