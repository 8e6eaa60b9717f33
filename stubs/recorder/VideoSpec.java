// Stand-in for CameraX's VideoSpec, written for this project.
package recorder;

public class VideoSpec {
}
