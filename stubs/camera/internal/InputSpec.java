// Stand-in for CameraX's DynamicRange, written for this project: its default (SDR) value.
package camera.internal;

public final class InputSpec {
    public static final InputSpec DEFAULT = new InputSpec();
}
