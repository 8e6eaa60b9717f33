// Stand-in for the settings a CameraX GL renderer is initialised with, written for this project.
package camera.internal;

public class RendererSpec {
}
