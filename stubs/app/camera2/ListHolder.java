// Stand-in for Play Billing's ProductDetails.PricingPhases, written for this project: the list of
// pricing phases it holds.
package app.camera2;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public final ArrayList items;

    public ListHolder(List items) {
        this.items = new ArrayList(items);
    }
}
