// Stand-in for the listener a CameraX frame source reports frames to, written for this project.
package frames;

public interface FrameListener {
}
