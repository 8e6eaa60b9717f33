// Stand-in for ExoPlayer's manifest parser type, written for this project.
package upstream;

public interface Parser {
}
