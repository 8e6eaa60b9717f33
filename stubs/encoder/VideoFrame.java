// Stand-in for the face verification SDK's camera frame for the recorder, written for this project:
// NV21 data.
package encoder;

public class VideoFrame {
    public byte[] data;

    public VideoFrame(byte[] data) {
        this.data = data;
    }
}
