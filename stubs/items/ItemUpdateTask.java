// Stand-in for an item update, written for this project: the holder of the item state it updates.
package items;

public class ItemUpdateTask {
    public final Holder holder;

    public ItemUpdateTask(ItemState state) {
        this.holder = new Holder(state);
    }

    /** Holds the item state. */
    public static class Holder {
        public Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
