// Stand-in for a CameraX image reader that wraps another, written for this project.
package camera.internal;

import app.camera2.ImageProducer;

public final class WrappedImageProducer implements ImageProducer {
}
