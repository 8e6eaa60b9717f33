// Stand-in for ExoPlayer's extractor output, written for this project.
package output;

public interface ExtractorOutput {
}
