// Stand-in for the camera_android_camerax plug-in's pigeon API for ImageAnalysis, written for this
// project. handle answers the call that the channel of the given operation carries.
package bridge;

import java.util.List;

import camera.CameraApiRegistrar;

public abstract class AnalysisApi {
    public CameraApiRegistrar codecProvider;

    public abstract Object handle(int operation, List<?> args);
}
