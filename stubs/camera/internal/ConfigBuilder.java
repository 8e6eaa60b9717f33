// Stand-in for a CameraX use-case builder, written for this project: the mutable options it
// fills before they are wrapped as a config.
package camera.internal;

import app.camera2.EditableOptions;

public final class ConfigBuilder {
    public final int kind;
    public final EditableOptions mutableConfig = EditableOptions.create();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
