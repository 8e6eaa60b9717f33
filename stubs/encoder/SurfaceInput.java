// Stand-in for CameraX's surface encoder input, written for this project.
package encoder;

public class SurfaceInput extends EncoderInput {
    public SurfaceInput(MediaEncoder encoder) {
        super(encoder);
    }
}
