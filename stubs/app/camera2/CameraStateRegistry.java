// Stand-in for CameraX's camera state registry, written for this project: the state of each
// registered camera, guarded by lock.
package app.camera2;

import java.util.HashMap;
import java.util.Map;

public final class CameraStateRegistry {
    public final Object lock = new Object();
    public final Map<Object, CameraRegistration> cameraStates = new HashMap<>();
}
