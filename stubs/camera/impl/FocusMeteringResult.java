// Stand-in for CameraX's FocusMeteringResult, written for this project: the value a focus and
// metering call passes to its pigeon reply.
package camera.impl;

public class FocusMeteringResult {
}
