// Stand-in for CameraX's ImageInputConfig, written for this project: its dynamic-range option.
package app.camera2;

public final class InputOptions {
    public static final ConfigOption INPUT_SPEC = new ConfigOption("imageInput.inputDynamicRange");

    private InputOptions() {
    }
}
