// Stand-in for CameraX's video EncoderFactory, written for this project.
package camera.internal;

public interface EncoderFactory {
}
