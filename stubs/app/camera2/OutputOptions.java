// Stand-in for CameraX's ImageOutputConfig, written for this project: its aspect-ratio and
// resolution-selector options.
package app.camera2;

public final class OutputOptions {
    public static final ConfigOption ASPECT_RATIO = new ConfigOption("imageOutput.targetAspectRatio");
    public static final ConfigOption SELECTION_CRITERIA = new ConfigOption("imageOutput.resolutionSelector");

    private OutputOptions() {
    }
}
