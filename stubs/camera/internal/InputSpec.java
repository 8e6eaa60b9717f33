// Stand-in for the CameraX input value, written for this project: the default that the config
// holder selects, and what a surface processor receives as its input.
package camera.internal;

public final class InputSpec {
    public static final InputSpec DEFAULT = new InputSpec();
}
