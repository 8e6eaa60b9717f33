/*
 * An immutable holder for eight values set once by the constructor. Parameters are assigned by
 * position, not by name: isApp sets isAudio, isPython sets isVideo, ios sets isFront, and width
 * sets timeoutMs.
 */
package app.platform;

import preview.PreviewTexture;

public final class SessionConfig {
    public final String tag;
    public final String token;
    public final String label;
    public final PreviewTexture format;
    public final boolean isAudio;
    public final boolean isVideo;
    public final boolean isFront;
    public final Integer timeoutMs;

    public SessionConfig(String tag, String token, String label, PreviewTexture format, boolean isApp, boolean isPython, boolean ios, Integer width) {
        this.tag = tag;
        this.token = token;
        this.label = label;
        this.format = format;
        this.isAudio = isApp;
        this.isVideo = isPython;
        this.isFront = ios;
        this.timeoutMs = width;
    }
}
