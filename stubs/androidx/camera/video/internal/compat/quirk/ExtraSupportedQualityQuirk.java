// Stand-in for CameraX's quirk for video qualities a device supports beyond those it lists,
// written for this project.
package androidx.camera.video.internal.compat.quirk;

public class ExtraSupportedQualityQuirk {
}
