// Stand-in for CameraX's ImageProxy, written for this project: an image that can be closed.
package camera.internal;

public interface CloseableImage extends AutoCloseable {
}
