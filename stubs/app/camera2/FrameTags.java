// Stand-in for CameraX's ImageInfo, written for this project.
package app.camera2;

public interface FrameTags {
}
