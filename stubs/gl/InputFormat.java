// Stand-in for CameraX's GlRenderer input format, written for this project.
package gl;

public enum InputFormat {
    DEFAULT,
    YUV
}
