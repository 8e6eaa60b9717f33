// Stand-in for CameraX's CaptureConfig, written for this project: the surfaces, options, template,
// callbacks and tags of one capture.
package camera.impl;

import java.util.List;

public final class CaptureSpec {
    public static final OptionKey DEFAULT_OPTION = new OptionKey("camerax.core.captureConfig.default");

    public final List surfaces;
    public final ImmutableOptions options;
    public final int templateType;
    public final boolean postviewEnabled;
    public final List captureCallbacks;
    public final boolean useRepeatingSurface;
    public final TagBundle tagBundle;
    public final Object captureResult;

    public CaptureSpec(List surfaces, ImmutableOptions options, int templateType, boolean postviewEnabled,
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
