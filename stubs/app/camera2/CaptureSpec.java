// Stand-in for CameraX's CaptureConfig, written for this project: its implementation options and
// the keys of the JPEG quality and rotation options.
package app.camera2;

public final class CaptureSpec {
    public static final String OPTION_QUALITY = "camerax.core.captureConfig.jpegQuality";
    public static final String OPTION_ROTATION = "camerax.core.captureConfig.rotation";

    public final OptionBundle options;

    public CaptureSpec(OptionBundle options) {
        this.options = options;
    }
}
