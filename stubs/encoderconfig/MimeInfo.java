// Stand-in for CameraX's VideoMimeInfo, written for this project: the codec mime type and the
// encoder profile that goes with it, if any.
package encoderconfig;

import app.camera2.EncoderProfile;

public class MimeInfo {
    public final String mimeType;
    public final EncoderProfile profile;

    public MimeInfo(String mimeType, EncoderProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
