// Stand-in for a library pipeline stage type, written for this project.
package pipeline;

public interface PipelineStage {
}
