// Stand-in for ExoPlayer's TS track id generator, written for this project.
package extractor;

public class TrackIdGenerator {
}
