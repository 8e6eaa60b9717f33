// Stand-in for CameraX's quirk for output sizes a device supports beyond those it lists, written
// for this project.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraSupportedOutputSizeQuirk {
}
