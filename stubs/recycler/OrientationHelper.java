// Stand-in for RecyclerView's OrientationHelper, written for this project: 0 is horizontal and
// any other orientation vertical.
package recycler;

public class OrientationHelper {
    public final LayoutManager layoutManager;
    public final int orientation;

    public OrientationHelper(LayoutManager layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }
}
