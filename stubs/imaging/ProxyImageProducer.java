// Stand-in for CameraX's proxying image reader, written for this project.
package imaging;

import app.camera2.ImageProducer;

public final class ProxyImageProducer implements ImageProducer {
}
