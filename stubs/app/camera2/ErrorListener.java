// Stand-in for CameraX's session config error listener, written for this project.
package app.camera2;

public interface ErrorListener {
    void onError(SessionConfig sessionConfig);
}
