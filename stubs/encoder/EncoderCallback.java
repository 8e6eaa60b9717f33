// Stand-in for CameraX's EncoderCallback, written for this project.
package encoder;

public interface EncoderCallback {
    void onEncodeError(EncodeException exception);
}
