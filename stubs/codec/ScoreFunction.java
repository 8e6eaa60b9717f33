// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider, written for this project.
package codec;

public interface ScoreFunction {
    int score(Object candidate);
}
