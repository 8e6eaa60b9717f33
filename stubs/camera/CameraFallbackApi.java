// Stand-in for the camera_android_camerax plug-in's pigeon API for FallbackStrategy, written for this
// project. handle answers the call that the channel of the given operation carries.
package camera;

import java.util.List;

public abstract class CameraFallbackApi {
    public CameraApiRegistrar apiRegistrar;

    public abstract Object handle(int operation, List<?> args);
}
