// Stand-in for RecyclerView's LayoutManager, written for this project: its size and the padding
// and children of the view it lays out.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class LayoutManager {
    public final ViewGroup recyclerView;
    public int width;
    public int height;

    public LayoutManager(ViewGroup recyclerView, int width, int height) {
        this.recyclerView = recyclerView;
        this.width = width;
        this.height = height;
    }

    public View getChildAt(int index) {
        return recyclerView.getChildAt(index);
    }

    public int getPaddingLeft() {
        return recyclerView.getPaddingLeft();
    }

    public int getPaddingTop() {
        return recyclerView.getPaddingTop();
    }

    public int getPaddingRight() {
        return recyclerView.getPaddingRight();
    }

    public int getPaddingBottom() {
        return recyclerView.getPaddingBottom();
    }
}
