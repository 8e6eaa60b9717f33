/*
 * DispatchAdapter takes a target object and an int kind, and each test builds it around a
 * different target: a camera JPEG quirk, an input stream, a Matroska extractor, a camera reply or
 * a video recorder. The tests call the adapter's methods directly and read the outcome from the
 * target's fields, so any state a test checks lives on the target. The quirk's model list is
 * static and is emptied after every test.
 */
package app.media.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import base.Failure;
import extractor.ExtractorInput;
import imaging.ImageHeaderReader;
import extractor.MatroskaExtractor;
import extractor.MatroskaTrack;
import parsing.ParserException;
import recorder.VideoRecorder;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    @After
    public void forgetModels() {
        // SAMSUNG_MODELS is a static list, so without this the model added in the JPEG test would
        // still be listed in later tests.
        LargeJpegImageQuirk.SAMSUNG_MODELS.clear();
    }

    @Test
    public void jpegIsCutAfterEndMarkerOnlyOnListedSamsungModelsOrWhenLarge() {
        // SOI, 16-byte APP0, 8-byte SOS header, two scan bytes, EOI, 4 trailing bytes.
        byte[] jpeg = bytes(0xFF, 0xD8, 0xFF, 0xE0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0xFF, 0xDA, 0, 8, 0, 0, 0, 0, 0, 0, 0x11, 0x22, 0xFF, 0xD9, 1, 2, 3, 4);
        // The array is 38 bytes long and its end marker finishes at offset 34. A result of 38
        // means the image is kept whole, and 34 means it is cut after the marker.
        DispatchAdapter adapter = new DispatchAdapter(new LargeJpegImageQuirk(), 0);
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("sm-a100");
        // The samsung brand alone is not enough: with the model list empty, the full 38 bytes are
        // kept.
        assertEquals(38, adapter.findJpegEndOffset(jpeg));
        LargeJpegImageQuirk.SAMSUNG_MODELS.add("SM-A100");
        // The list entry is upper case and the device model is lower case, so the model match
        // ignores case.
        assertEquals(34, adapter.findJpegEndOffset(jpeg));
        ShadowBuild.setBrand("google");
        // Another brand with the listed model keeps the full length.
        assertEquals(38, adapter.findJpegEndOffset(jpeg));
        // The same image padded with zeros to 10,000,001 bytes is cut at 34 even on the other
        // brand. The padding lies after the end marker, so the cut point does not move.
        assertEquals(34, adapter.findJpegEndOffset(Arrays.copyOf(jpeg, 10_000_001)));
        // With no quirk the full length is returned.
        assertEquals(38, new DispatchAdapter(null, 0).findJpegEndOffset(jpeg));
    }

    @Test
    public void headerReaderReadsBigEndianAndFailsOnlyAtTheEnd() throws IOException {
        DispatchAdapter reader = new DispatchAdapter(new ByteArrayInputStream(bytes(0x12, 0x34, 0xFF)), 0);
        // 0x12 followed by 0x34 reads as 0x1234, which is 4660, so the high byte comes first.
        assertEquals(0x1234, reader.getUInt16());
        // 0xFF reads as 255, not -1, because the byte is taken unsigned.
        assertEquals(255, reader.getUInt8());
        assertThrows(ImageHeaderReader.EndOfFileException.class, reader::getUInt8);
        byte[] buffer = new byte[8];
        DispatchAdapter shortInput = new DispatchAdapter(new ByteArrayInputStream(new byte[3]), 0);
        // A read larger than the data returns the 3 bytes it got. Only a read that gets nothing
        // throws.
        assertEquals(3, shortInput.read(buffer, 8));
        assertThrows(ImageHeaderReader.EndOfFileException.class, () -> shortInput.read(buffer, 8));
        // The wrapped stream's skip always returns 0, so the counts the adapter reports below are
        // reached even though the stream itself never skips.
        InputStream stalling = new FilterInputStream(new ByteArrayInputStream(new byte[5])) {
            @Override
            public long skip(long n) {
                return 0;
            }
        };
        DispatchAdapter skipper = new DispatchAdapter(stalling, 0);
        // A negative count skips nothing and returns 0.
        assertEquals(0, skipper.skip(-1));
        assertEquals(3, skipper.skip(3));
        // Only 2 of the 5 bytes remain after skipping 3, so asking for 10 returns 2 without an
        // exception, unlike getUInt8 and read.
        assertEquals(2, skipper.skip(10));
    }

    @Test
    public void lacedBlockIsSplitIntoSampleSizes() throws IOException {
        // Track 1, timecode, flags, samples minus one, lace sizes. EBML: 100, then 0xBE = 62 - 63.
        assertArrayEquals(new int[] {100, 99, 50}, laceSizes(bytes(0x81, 0, 0, 0x86, 2, 0x40, 0x64, 0xBE), 249));
        // Xiph: 255 + 255 + 10, then 30.
        assertArrayEquals(new int[] {520, 30, 7}, laceSizes(bytes(0x81, 0, 0, 0x02, 2, 255, 255, 10, 30), 557));
        // Fixed size drops the remainder.
        assertArrayEquals(new int[] {201, 201, 201}, laceSizes(bytes(0x81, 0, 0, 0x04, 2), 604));
    }

    @Test
    public void integerElementsMapTrackTypesAndKeepFirstCuePosition() throws IOException {
        MatroskaExtractor extractor = new MatroskaExtractor();
        extractor.extractorOutput = seekMap -> { };
        DispatchAdapter adapter = new DispatchAdapter(extractor, 0);
        adapter.onElementStart(0, 174, 0);
        // Each pair is a raw value and the track type it maps to; 4 is not one of the mapped
        // values and becomes -1.
        int[][] trackTypes = {{1, 2}, {2, 1}, {17, 3}, {33, 5}, {4, -1}};
        for (int[] type : trackTypes) {
            adapter.parseIntegerElement(131, type[0]);
            assertEquals(type[1], extractor.currentTrack.type);
        }
        // Element 17143 rejects the value 2 with a ParserException rather than ignoring it.
        assertThrows(ParserException.class, () -> adapter.parseIntegerElement(17143, 2));
        adapter.parseIntegerElement(241, 500);
        // A second 241 value is dropped while the first is held, so 500 stays.
        adapter.parseIntegerElement(241, 600);
        assertEquals(500, extractor.currentCueClusterPosition);
        // Starting element 183 lets the next 241 value be taken again.
        adapter.onElementStart(0, 183, 0);
        adapter.parseIntegerElement(241, 600);
        assertEquals(600, extractor.currentCueClusterPosition);
        adapter.onElementStart(0, 183, 0);
        // With element 183 started again and element 524531317 started after it, the value 700 is
        // not kept and the position reads -1.
        adapter.onElementStart(0, 524531317, 0);
        adapter.parseIntegerElement(241, 700);
        assertEquals(-1, extractor.currentCueClusterPosition);
    }

    @Test
    public void cancelledCameraOperationRepliesSuccessOnlyForItsKinds() {
        // Every adapter replies once into this shared list, so the four replies sit at indexes 0
        // to 3 in call order.
        List<Object> replies = new ArrayList<>();
        camera.PigeonReply reply = replies::add;
        Exception cancelled = new camera.impl.OperationCanceledException("Camera is closed");
        // Kind 13 turns the cancelled-operation exception into a success with a null value.
        new DispatchAdapter(reply, 13).onFailure(cancelled);
        // Kind 11 passes the same exception on inside a Failure.
        new DispatchAdapter(reply, 11).onFailure(cancelled);
        new DispatchAdapter(reply, 16).onFailure(new IllegalStateException());
        // The Integer 7 is replied as the Long 7L.
        new DispatchAdapter(reply, 16).onSuccess(7);
        assertNull(replies.get(0));
        assertSame(cancelled, ((Failure) replies.get(1)).exception);
        assertEquals(IllegalStateException.class, ((Failure) replies.get(2)).exception.getClass());
        assertEquals(7L, replies.get(3));
    }

    @Test
    public void encodingEndFinishesRecordingUnlessPersistent() {
        List<Integer> ends = new ArrayList<>();
        // finalizeInProgressRecording is overridden to record its error codes. The second
        // argument, Runnable::run, runs any work handed to it on the calling thread, so the codes
        // are already in the list when the assertion checks them.
        VideoRecorder recorder = new VideoRecorder(null, Runnable::run, null) {
            @Override
            public void finalizeInProgressRecording(int error) {
                ends.add(error);
            }
        };
        DispatchAdapter callback = new DispatchAdapter(recorder, 21);
        // With no recording in progress, a failure throws IllegalStateException and ends nothing.
        assertThrows(IllegalStateException.class, () -> callback.onFailure(new Exception()));
        recorder.inProgressRecording = new VideoRecorder.Recording();
        // Without a muxer the recording ends with error 8; with a muxer set it ends with 6.
        callback.onFailure(new Exception());
        recorder.mediaMuxer = new Object();
        callback.onFailure(new Exception());
        // A persistent recording is not ended by a failure, so this call adds nothing to the list.
        recorder.inProgressRecording.persistent = true;
        callback.onFailure(new Exception());
        recorder.recordingStopError = 3;
        // Success ends the recording anyway with recordingStopError, here 3, even though it is
        // persistent.
        callback.onSuccess(new ArrayList<>());
        assertEquals(Arrays.asList(8, 6, 3), ends);
    }

    /**
     * Builds a block from the given header followed by sampleBytes zero bytes and registers track
     * 1 with an output. It then parses the block as element 163 through an input backed by it, so
     * reading past the end throws EOFException from readFully.
     */
    private static int[] laceSizes(byte[] header, int sampleBytes) throws IOException {
        MatroskaExtractor extractor = new MatroskaExtractor();
        MatroskaTrack track = new MatroskaTrack();
        track.output = new Object();
        extractor.tracks.put(1, track);
        byte[] block = Arrays.copyOf(header, header.length + sampleBytes);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(block));
        ExtractorInput input = new ExtractorInput() {
            @Override
            public void skipFully(int length) throws IOException {
                in.readFully(new byte[length]);
            }

            @Override
            public void readFully(byte[] target, int offset, int length) throws IOException {
                in.readFully(target, offset, length);
            }
        };
        new DispatchAdapter(extractor, 0).parseBlockData(163, block.length, input);
        // blockState back at 0 shows the whole block was parsed in this one call.
        assertEquals(0, extractor.blockState);
        // Only the first blockSampleCount entries of the sizes array belong to this block.
        return Arrays.copyOf(extractor.blockSampleSizes, extractor.blockSampleCount);
    }

    /**
     * Takes ints so that bytes above 0x7F can be written without casts. The cast keeps only the
     * low eight bits.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }
}
