// Stand-in for CameraX's StreamSharing use case, written for this project.
package sharing;

import pipeline.ProcessorNode;

public final class SharedStream {
    public ProcessorNode processorNode;
}
