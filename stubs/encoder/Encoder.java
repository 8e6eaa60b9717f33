// Stand-in for CameraX's video Encoder, written for this project.
package encoder;

public interface Encoder {
}
