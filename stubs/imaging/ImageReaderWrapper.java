// Stand-in for CameraX's AndroidImageReaderProxy, written for this project.
package imaging;

import android.media.ImageReader;

public class ImageReaderWrapper {
    public final ImageReader imageReader;

    public ImageReaderWrapper(ImageReader imageReader) {
        this.imageReader = imageReader;
    }
}
