// Stand-in for CameraX's internal camera info, written for this project.
package app.camera2;

public interface CameraInfo {
    String getCameraId();
}
