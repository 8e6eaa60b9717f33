// Stand-in for CameraX's InputConfigurationCompat, written for this project.
package compat;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfig {
    public final InputConfiguration configuration;

    private InputConfig(InputConfiguration configuration) {
        this.configuration = configuration;
    }

    public static InputConfig wrap(InputConfiguration configuration) {
        return configuration == null ? null : new InputConfig(configuration);
    }
}
