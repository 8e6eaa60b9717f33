// Stand-in for CameraX's ImageReaderProxy, written for this project.
package app.camera2;

public interface ImageProducer {
}
