// Stand-in for CameraX's EncodeException, written for this project.
package encoder;

public class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
