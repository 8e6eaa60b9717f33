// Stand-in for AndroidX's SupportMenuItem, written for this project: a menu item that menu
// wrappers wrap.
package menuitem;

import android.view.MenuItem;

public interface MenuItemKey extends MenuItem {
}
