// Stand-in for CameraX's ImageReaderProxy, written for this project.
package camera.internal;

public interface ImageReaderHandle {
}
