// Stand-in for CameraX's VideoCapture use case, written for this project.
package video;

public final class VideoSource {
}
