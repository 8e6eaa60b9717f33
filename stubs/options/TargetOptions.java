// Stand-in for CameraX's TargetConfig, written for this project: its target class and target
// name options.
package options;

import app.camera2.ConfigOption;

public final class TargetOptions {
    public static final ConfigOption TARGET_CLASS = new ConfigOption("target.class");
    public static final ConfigOption TARGET_NAME = new ConfigOption("target.name");

    private TargetOptions() {
    }
}
