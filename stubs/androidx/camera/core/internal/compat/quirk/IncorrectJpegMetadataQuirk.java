// Stand-in for CameraX's IncorrectJpegMetadataQuirk, written for this project.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
