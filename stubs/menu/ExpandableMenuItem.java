// Stand-in for appcompat's menu item, written for this project.
package menu;

public interface ExpandableMenuItem {
    boolean collapseActionView();
}
