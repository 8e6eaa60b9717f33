// Stand-in for CameraX's capture processor, written for this project.
package camera.internal;

import java.util.concurrent.ExecutorService;

public interface CaptureProcessor {
    void process(CaptureInput input, ExecutorService executor, MessageChannel channel);
}
