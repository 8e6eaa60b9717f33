// Stand-in for CameraX's state observable value, written for this project: the value it holds.
package observable;

public class ObservedState {
    public Object value;

    public ObservedState(Object value) {
        this.value = value;
    }
}
