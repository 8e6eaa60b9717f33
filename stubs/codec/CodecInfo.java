// Stand-in for ExoPlayer's MediaCodecInfo, written for this project. With no media codecs here, a
// codec supports, and works for, the formats of its own MIME type or their alternative type.
package codec;

import android.content.Context;

import shared.TrackFormat;

public class CodecInfo {
    public final String mimeType;

    public CodecInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Ignores context and checkPerformance, unlike ExoPlayer, which also checks profile, level and
     * performance.
     */
    public boolean isFormatSupported(Context context, TrackFormat format, boolean checkPerformance) {
        return isFormatFunctional(format);
    }

    public boolean isFormatFunctional(TrackFormat format) {
        return mimeType.equals(format.mimeType) || mimeType.equals(CodecUtil.alternativeMimeType(format));
    }
}
