// Stand-in for CameraX's media codec callback, written for this project.
package encoder;

public final class EncoderCallbackImpl {
    public final EncoderImpl encoder;

    public EncoderCallbackImpl(EncoderImpl encoder) {
        this.encoder = encoder;
    }
}
