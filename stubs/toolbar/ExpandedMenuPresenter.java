// Stand-in for appcompat's Toolbar menu presenter, written for this project: the item whose action
// view is expanded, if any.
package toolbar;

import menu.ExpandableMenuItem;

public class ExpandedMenuPresenter {
    public ExpandableMenuItem currentExpandedItem;
}
