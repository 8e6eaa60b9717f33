// Stand-in for the CameraX object that owns an audio stream, written for this project.
package audio;

public class AudioStreamHolder {
    public final AudioStreamImpl audioStream;

    public AudioStreamHolder(AudioStreamImpl audioStream) {
        this.audioStream = audioStream;
    }
}
