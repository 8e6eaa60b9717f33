// Stand-in for Firebase Performance's first-draw tracker, written for this project.
package draw;

import java.util.ArrayList;
import java.util.List;

public class DrawTracker {
    public boolean drawn;
    public final List<Object> listeners = new ArrayList<>();
}
