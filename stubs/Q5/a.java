// Stand-in for Flutter's MouseCursorPlugin.MouseCursorViewDelegate, written for this project: the
// view whose pointer icon is set.
package Q5;

import android.view.PointerIcon;

public interface a {
    void setPointerIcon(PointerIcon icon);
}
