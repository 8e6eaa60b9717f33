/*
 * Builds a shared default capture configuration once, when the class is initialised. Options for
 * priority, still capture kind, aspect ratio, default camera selection, output format and the
 * default input spec are written into a mutable option set. That set is then turned into a
 * read-only option set held by a CaptureConfig.
 */
package camera.internal;

import app.camera2.CaptureConfig;
import app.camera2.CaptureKind;
import app.camera2.ReadOnlyOptions;
import app.camera2.InputOptions;
import app.camera2.OutputOptions;
import app.camera2.UseCaseSettings;
import selection.CameraConstraint;
import selection.CameraId;
import selection.SelectionCriteria;

public final class DefaultConfigHolder {
    public static final CaptureConfig DEFAULT_CONFIG;

    static {
        CaptureKind captureMode = CaptureKind.STILL_CAPTURE;
        CameraId cameraIds = CameraId.DEFAULT;
        CameraConstraint cameraConstraint = CameraConstraint.DEFAULT;

        // Criteria combine the default camera id and default constraint, with no third component
        // given.
        SelectionCriteria cameraSelectionCriteria = new SelectionCriteria(cameraIds, cameraConstraint, null);

        InputSpec inputSpec = InputSpec.DEFAULT;

        ConfigBuilder builder = new ConfigBuilder(1);
        builder.mutableConfig.insertOption(UseCaseSettings.PRIORITY, 4);
        builder.mutableConfig.insertOption(UseCaseSettings.CAPTURE_KIND, captureMode);
        builder.mutableConfig.insertOption(OutputOptions.ASPECT_RATIO, 0);
        builder.mutableConfig.insertOption(OutputOptions.SELECTION_CRITERIA, cameraSelectionCriteria);
        builder.mutableConfig.insertOption(CaptureConfig.OUTPUT_FORMAT, 0);
        builder.mutableConfig.insertOption(InputOptions.INPUT_SPEC, inputSpec);

        // Every option must be inserted before this line, since only the read-only view built here
        // is published in DEFAULT_CONFIG.
        DEFAULT_CONFIG = new CaptureConfig(ReadOnlyOptions.from(builder.mutableConfig));
    }
}
