// Stand-in for the face verification SDK's video recorder, written for this project: frames go
// through a platform AVC encoder into an MPEG-4 muxer, when the device has such an encoder.
package encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class VideoRecorder {
    public static volatile boolean encoderActive;

    public final List<RecorderCommand> queue = new ArrayList<>();
    public final int width;
    public final int height;
    public final int rotation;
    public volatile boolean running;
    public volatile boolean recording;
    public File outputFile;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public boolean muxerStarted;
    public RecordingSession session;
    public int frameIndex;
    private int track;

    public VideoRecorder(int width, int height, int rotation, RecordingSession session) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.session = session;
    }

    /** The first AVC encoder the device lists, or null. */
    public static MediaCodecInfo selectCodec() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase("video/avc")) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Feeds one frame (or, for a null frame, the end of the stream) at 30 fps timing, then writes
     * what the encoder has ready to the muxer. Does nothing without a codec.
     */
    public static void drainEncoder(VideoRecorder recorder, int frameIndex, VideoFrame frame) {
        MediaCodec codec = recorder.codec;
        if (codec == null) {
            return;
        }
        long presentationUs = frameIndex * 1000000L / 30;
        int input = codec.dequeueInputBuffer(10000);
        if (input >= 0) {
            if (frame == null) {
                codec.queueInputBuffer(input, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                ByteBuffer buffer = codec.getInputBuffer(input);
                buffer.clear();
                buffer.put(frame.data);
                codec.queueInputBuffer(input, 0, frame.data.length, presentationUs, 0);
            }
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int output = codec.dequeueOutputBuffer(info, 10000);
            if (output == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (recorder.muxer != null && !recorder.muxerStarted) {
                    recorder.track = recorder.muxer.addTrack(codec.getOutputFormat());
                    recorder.muxer.start();
                    recorder.muxerStarted = true;
                }
            } else if (output >= 0) {
                if (recorder.muxerStarted && info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    recorder.muxer.writeSampleData(recorder.track, codec.getOutputBuffer(output), info);
                }
                codec.releaseOutputBuffer(output, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /** Rotates an NV21 frame of width x height clockwise by 0, 90, 180 or 270 degrees. */
    public static byte[] rotateFrame(int width, int height, int rotation, byte[] data) {
        if (rotation % 360 == 0) {
            return data;
        }
        byte[] rotated = new byte[data.length];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[rotatedIndex(x, y, width, height, rotation)] = data[y * width + x];
            }
        }
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width / 2; x++) {
                int to = frameSize + 2 * rotatedIndex(x, y, width / 2, height / 2, rotation);
                int from = frameSize + 2 * (y * (width / 2) + x);
                rotated[to] = data[from];
                rotated[to + 1] = data[from + 1];
            }
        }
        return rotated;
    }

    private static int rotatedIndex(int x, int y, int width, int height, int rotation) {
        switch (rotation % 360) {
            case 90:
                return x * height + (height - 1 - y);
            case 180:
                return (height - 1 - y) * width + (width - 1 - x);
            default:
                return (width - 1 - x) * height + y;
        }
    }
}
