// Stand-in for AndroidX's LiveData, written for this project: the observers it has, and removing one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    public final List<Observer> observers = new ArrayList<>();

    public void removeObserver(Observer observer) {
        // No main-thread check here; AndroidX throws when called off it.
        observers.remove(observer);
    }
}
