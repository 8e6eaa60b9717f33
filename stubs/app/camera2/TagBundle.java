// Stand-in for CameraX's tag bundle of a capture request, written for this project.
package app.camera2;

public class TagBundle {
}
