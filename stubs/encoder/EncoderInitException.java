// Stand-in for CameraX's InvalidConfigException of a video encoder, written for this project.
package encoder;

public class EncoderInitException extends Exception {
}
