// Stand-in for CameraX's ImageCaptureConfig, written for this project: the options it was built
// from and its output-format option.
package app.camera2;

public final class CaptureConfig {
    public static final ConfigOption OUTPUT_FORMAT = new ConfigOption("imageCapture.outputFormat");
    public final ReadOnlyOptions config;

    public CaptureConfig(ReadOnlyOptions config) {
        this.config = config;
    }
}
