// Stand-in for CameraX's StreamSharingConfig, written for this project: the options it was built
// from.
package sharing;

import app.camera2.ReadOnlyOptions;
import app.camera2.UseCaseSettings;

public final class SharedStreamConfig implements UseCaseSettings {
    public final ReadOnlyOptions config;

    public SharedStreamConfig(ReadOnlyOptions config) {
        this.config = config;
    }
}
