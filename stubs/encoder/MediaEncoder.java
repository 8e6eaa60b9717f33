// Stand-in for CameraX's EncoderImpl, written for this project: its state (an unboxed enum value),
// its codec and input, and the flags that decide how the codec is stopped. The library's codec
// bookkeeping is not done here: release releases the codec, and reset, start and pause do nothing.
package encoder;

import android.media.MediaCodec;

public class MediaEncoder {
    public final String tag;
    public final MediaCodec mediaCodec;
    public EncoderInput input;
    public int state = 1;
    public boolean endOfStreamSent;
    public boolean stopInsteadOfFlush;
    public boolean codecFlushed;

    public MediaEncoder(String tag, MediaCodec mediaCodec) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void releaseInternal() {
        mediaCodec.release();
    }

    public void reset() {
    }

    public void start() {
    }

    public void pause() {
    }
}
