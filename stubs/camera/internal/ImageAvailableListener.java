// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener, written for this project.
package camera.internal;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderHandle imageReader);
}
