// Stand-in for ExoPlayer's MediaCodecAudioRenderer, written for this project: its event dispatcher
// (W1).
package b1;

public class L_2 {
    public final o_2 W1;

    public L_2(o_2 eventDispatcher) {
        this.W1 = eventDispatcher;
    }
}
