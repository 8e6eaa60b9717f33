// Stand-in for CameraX's state observable, written for this project: its observers with their
// executors, and the current state.
package encoder;

import java.util.LinkedHashMap;
import java.util.Map;

import observable.ObservedState;

public class ObserverRegistry {
    public final Map<Object, Object> observers = new LinkedHashMap<>();
    public ObservedState currentState;

    public ObserverRegistry(ObservedState currentState) {
        this.currentState = currentState;
    }
}
