// Stand-in for CameraX's Encoder.EncoderInput, written for this project.
package encoder;

public interface InputChannel {
}
