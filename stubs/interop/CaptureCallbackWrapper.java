// Stand-in for CameraX's Camera2 interop capture callback wrapper, written for this project.
// callback holds a CameraCaptureSession.CaptureCallback.
package interop;

public class CaptureCallbackWrapper {
    public final Object callback;

    public CaptureCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
