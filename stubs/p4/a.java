// Stand-in for Flutter's MouseCursorPlugin, written for this project: the view it sets cursors on
// (W) and the cursor table shared by every instance (Z), built on first use.
package p4;

import F2.b_2;

public class a {
    public static b_2 Z;
    public final Object W;

    public a(Object view) {
        this.W = view;
    }
}
