// Stand-in for CameraX's Observable.Observer, written for this project: it is told each new value.
package app.camera2;

public interface StateObserver {
    void onNewData(Object value);
}
