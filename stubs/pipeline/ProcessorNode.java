// Stand-in for CameraX's SurfaceProcessorNode, written for this project: the processor it runs.
package pipeline;

public final class ProcessorNode {
    public final Object processor;

    public ProcessorNode(Object processor) {
        this.processor = processor;
    }
}
