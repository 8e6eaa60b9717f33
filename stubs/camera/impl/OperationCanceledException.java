// Stand-in for CameraX's CameraControl.OperationCanceledException, written for this project.
package camera.impl;

public class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
        super(message);
    }
}
