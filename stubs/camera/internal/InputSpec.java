// Stand-in for the CameraX value that a surface processor receives as its input, written for this
// project.
package camera.internal;

public final class InputSpec {
}
