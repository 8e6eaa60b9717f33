// Stand-in for ExoPlayer's MediaCodecUtil, written for this project: the MIME type of the codec
// that can also decode a format, or null when there is none.
package codec;

import shared.TrackFormat;

public final class CodecUtil {
    private CodecUtil() {
    }

    public static String alternativeMimeType(TrackFormat format) {
        if ("audio/eac3-joc".equals(format.mimeType)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(format.mimeType)) {
            // ExoPlayer chooses HEVC or AVC by the profile.
            return "video/hevc";
        }
        return null;
    }
}
