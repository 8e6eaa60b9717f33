// Stand-in for a library pipeline source, written for this project.
package pipeline;

public class PipelineSource {
}
