// Stand-in for CameraX's audio settings, written for this project.
package audio;

public final class AudioSettings {
    public final int audioSource;
    public final int audioFormat;
    public final int channelCount;
    public final int captureSampleRate;
    public final int encodeSampleRate;

    /**
     * Fields are copied unchecked, so unset ones stay 0; CameraX's build() throws when a required
     * setting is missing.
     */
    AudioSettings(AudioSettingsBuilder builder) {
        audioSource = builder.audioSource;
        audioFormat = builder.audioFormat;
        channelCount = builder.channelCount;
        captureSampleRate = builder.captureSampleRate;
        encodeSampleRate = builder.encodeSampleRate;
    }

    public static AudioSettingsBuilder builder() {
        return new AudioSettingsBuilder();
    }
}
