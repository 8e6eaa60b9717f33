// Stand-in for CameraX's VideoConfigUtil, written for this project: a recorder's encoder profile
// decides the mime type, and without one the AVC default is used.
package encoderconfig;

import android.media.MediaFormat;

import app.camera2.EncoderProfile;
import camera.internal.DynamicRangeInfo;
import recorder.MediaSpec;

public final class VideoConfigUtil {
    private VideoConfigUtil() {
    }

    /**
     * Ignores dynamicRange and mediaSpec; CameraX uses both to choose.
     */
    public static MimeInfo resolveMimeInfo(DynamicRangeInfo dynamicRange, MediaSpec mediaSpec, EncoderProfile encoderProfile) {
        if (encoderProfile != null) {
            return new MimeInfo(encoderProfile.mimeType, encoderProfile);
        }
        return new MimeInfo(MediaFormat.MIMETYPE_VIDEO_AVC, null);
    }
}
