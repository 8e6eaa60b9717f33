// Stand-in for an item source, written for this project: the item's id and its content, which may
// not be loaded yet (null).
package items;

public interface ItemSource {
    Object getId();

    ItemContent getContent();
}
