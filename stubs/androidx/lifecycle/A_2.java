// Stand-in for AndroidX's LiveData, written for this project: the observers it has, and removing one
// (h).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class A_2 {
    public final List<D_2> observers = new ArrayList<>();

    public void h(D_2 observer) {
        observers.remove(observer);
    }
}
