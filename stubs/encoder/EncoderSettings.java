// Stand-in for CameraX's VideoEncoderConfig, written for this project.
package encoder;

public class EncoderSettings {
}
