// Stand-in for CameraX's ImageProcessingUtil, written for this project: the static field whose
// read initialises the class.
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int imageCount;

    private ImageProcessingUtil() {
    }
}
