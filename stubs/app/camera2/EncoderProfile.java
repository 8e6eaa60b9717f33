// Stand-in for CameraX's validated video encoder profile, written for this project: the codec
// mime type the profile names.
package app.camera2;

public class EncoderProfile {
    public final String mimeType;

    public EncoderProfile(String mimeType) {
        this.mimeType = mimeType;
    }
}
