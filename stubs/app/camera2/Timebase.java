// Stand-in for CameraX's Timebase, written for this project: the clock the encoder input is
// stamped with.
package app.camera2;

public class Timebase {
}
