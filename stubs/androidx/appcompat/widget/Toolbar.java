// Stand-in for appcompat's Toolbar, written for this project: the presenter of its expanded
// action view.
package androidx.appcompat.widget;

import toolbar.ExpandedMenuPresenter;

public class Toolbar {
    public ExpandedMenuPresenter mExpandedMenuPresenter;
}
