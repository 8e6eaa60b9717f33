// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener, written for this project.
package app.camera2;

public interface ImageAvailableListener {
    void onImageAvailable(ImageProducer producer);
}
