// Stand-in for ExoPlayer's MediaCodecAudioRenderer, written for this project: its event
// dispatcher.
package audiosink;

public class MediaCodecAudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public MediaCodecAudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
