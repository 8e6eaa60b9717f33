// Stand-in for CameraX's CaptureConfig, written for this project: the surfaces, options, template,
// callbacks and tags of one capture, and the keys of the JPEG quality and rotation options.
package camera.impl;

import app.camera2.ConfigOption;
import app.camera2.ReadOnlyOptions;

import java.util.List;

public final class CaptureSpec {
    public static final ConfigOption DEFAULT_OPTION = new ConfigOption("camerax.core.captureConfig.default");
    public static final ConfigOption OPTION_QUALITY = new ConfigOption("camerax.core.captureConfig.jpegQuality");
    public static final ConfigOption OPTION_ROTATION = new ConfigOption("camerax.core.captureConfig.rotation");

    public final List surfaces;
    public final ReadOnlyOptions options;
    public final int templateType;
    public final boolean postviewEnabled;
    public final List captureCallbacks;
    public final boolean useRepeatingSurface;
    public final TagBundle tagBundle;
    public final Object captureResult;

    public CaptureSpec(List surfaces, ReadOnlyOptions options, int templateType, boolean postviewEnabled,
            List captureCallbacks, boolean useRepeatingSurface, TagBundle tagBundle, Object captureResult) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.postviewEnabled = postviewEnabled;
        this.captureCallbacks = captureCallbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tagBundle = tagBundle;
        this.captureResult = captureResult;
    }
}
