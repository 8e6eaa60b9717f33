// Stand-in for CameraX's profile-based video encoder config supplier, written for this project: a
// surface encoder config of the given mime type, timebase and size, at the top of the frame rate
// range (30 without one), with the data space left unspecified.
package config;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import app.camera2.EncoderProfile;
import app.camera2.Timebase;
import camera.internal.DynamicRangeInfo;
import encoder.VideoEncoderConfigBuilder;
import androidx.core.util.Supplier;
import video.VideoSpec;

public class ProfileEncoderConfigSupplier implements Supplier<Object> {
    public String mimeType;
    public Timebase timebase;
    public VideoSpec videoSpec;
    public Size resolution;
    public EncoderProfile encoderProfile;
    public DynamicRangeInfo dynamicRange;
    public Range frameRateRange;

    @Override
    public Object get() {
        // videoSpec, encoderProfile and dynamicRange go unused and no bitrate is set, whereas
        // CameraX derives the bitrate from the profile.
        VideoEncoderConfigBuilder builder = new VideoEncoderConfigBuilder();
        builder.mimeType = mimeType;
        builder.inputTimebase = timebase;
        builder.resolution = resolution;
        builder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        builder.frameRate = frameRateRange != null ? (Integer) frameRateRange.getUpper() : 30;
        builder.captureFrameRate = builder.frameRate;
        return builder.build();
    }
}
