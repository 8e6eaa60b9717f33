// Stand-in for an item's loaded content, written for this project.
package items;

public class ItemContent {
}
