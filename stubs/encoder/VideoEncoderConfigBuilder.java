// Stand-in for CameraX's VideoEncoderConfig.Builder, written for this project.
package encoder;

import android.util.Size;

import app.camera2.Timebase;

public class VideoEncoderConfigBuilder {
    public String mimeType;
    public int profile;
    public Timebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpace dataSpace = DataSpace.UNSPECIFIED;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    /**
     * Unlike CameraX's builder, this never rejects unset required fields.
     */
    public VideoEncoderConfig build() {
        return new VideoEncoderConfig(this);
    }
}
