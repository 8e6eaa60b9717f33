// Stand-in for CameraX's ExtendableBuilder, written for this project.
package camera.internal;

import app.camera2.EditableOptions;

public interface ConfigSource {
    EditableOptions getMutableConfig();
}
