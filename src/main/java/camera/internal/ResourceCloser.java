package camera.internal;

import androidx.camera.core.ImageProcessingUtil;

import app.camera2.ImageAvailableListener;
import app.camera2.ImageProducer;

/**
 * Closes the held image each time the reader reports an available image. The reader argument
 * itself is not used.
 */
public final class ResourceCloser implements ImageAvailableListener {
    public final int closeMode;
    public final CloseableImage closeable;

    @Override
    public final void onImageAvailable(ImageProducer imageReader) {
        try {
            AutoCloseable resource = closeable;
            switch (closeMode) {
                case 0: {
                    // Reads the field so ImageProcessingUtil is initialised before closing.
                    int initialized = ImageProcessingUtil.imageCount;
                    // Mode 0 tolerates a missing image; other modes require one.
                    if (resource != null) {
                        resource.close();
                    }
                    return;
                }
                default: {
                    // Reads the field so ImageProcessingUtil is initialised before closing.
                    int initialized = ImageProcessingUtil.imageCount;
                    resource.close();
                    return;
                }
            }
        } catch (Throwable th) {
            // Rethrows whatever close threw, checked or not, unchanged through a method that
            // declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The first image is accepted but not kept.
    public ResourceCloser(CloseableImage source, CloseableImage image, int i) {
        this.closeMode = i;
        this.closeable = image;
    }
}
