// Stand-in for CameraX's encoder input, written for this project: the encoder it feeds.
package encoder;

public class EncoderInput {
    public final MediaEncoder encoder;

    public EncoderInput(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
