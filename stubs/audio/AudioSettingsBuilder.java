// Stand-in for CameraX's audio settings builder, written for this project.
package audio;

public final class AudioSettingsBuilder {
    public int audioSource;
    public int audioFormat;
    public int channelCount;
    public int captureSampleRate;
    public int encodeSampleRate;

    public AudioSettings build() {
        return new AudioSettings(this);
    }
}
