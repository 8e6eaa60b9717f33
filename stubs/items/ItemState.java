// Stand-in for an item's display state, written for this project: its title and the list that owns
// it, whose adapter caches the loaded contents by id and which is refreshed when changed.
package items;

import java.util.HashMap;
import java.util.Map;

public class ItemState {
    public final Owner owner;
    public String title;

    public ItemState(Owner owner) {
        this.owner = owner;
    }

    /** The list owning the item. */
    public static class Owner {
        public final Adapter adapter = new Adapter();
        public boolean dirty;

        /** Redraws the list; there is no view here. */
        public void refresh() {
        }
    }

    /** The list's adapter. */
    public static class Adapter {
        public final Cache cache = new Cache();
    }

    /** The loaded contents by item id. */
    public static class Cache {
        public final Map<Object, ItemContent> entries = new HashMap<>();
    }
}
