/*
 * One adapter class serves many unrelated callback roles, and the int kind chosen at construction
 * together with the untyped target it wraps decide which role an instance plays. Most methods
 * begin by casting target to the one type they need: an InputStream for the image-header reads, a
 * MatroskaExtractor for the element callbacks, an AudioAttributes.Builder for the usage setters,
 * or a Pigeon reply, recorder or encoder session for the future callbacks. A method therefore
 * works only on an instance whose target holds that type. The Matroska callbacks (onElementStart
 * and the integer, float, string and binary element handlers) all read and update the extractor's
 * block, track and cue state, so they must be fed in stream order. kind itself is read only by the
 * int constructor, which fills target from it, and by onFailure and onSuccess, which pick their
 * reply path from it.
 */
package app.media.dispatch;

import camera.impl.FocusMeteringResult;
import camera.internal.SurfaceRequestInfo;
import camera.impl.OperationCanceledException;
import camera.internal.MessageChannel;

import flow.WrappingCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.camera2.Quirks;

import tracks.TrackEndListener;

import billing.Translator;

import plugin.UpdateListener;

import extractor.MatroskaTrack;
import extractor.MatroskaExtractor;
import extractor.VarintReader;

import imaging.ImageHeaderReader;

import parsing.ParserException;

import camera.PigeonReply;
import billing.PigeonCallbackWrapper;
import camera.ResultCompat;

import parsing.ParsableByteArray;

import billing.PlatformPurchasesResponse;

import recorder.OutputOptions;

import channels.StreamHandlerHolder;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.StatFs;
import android.util.SparseArray;
import android.view.PointerIcon;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

import encoder.Encoder;

import io.flutter.plugin.localization.LocalizationPlugin;
import io.flutter.plugin.mouse.MouseCursorPlugin;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import recorder.VideoRecorder;

import checks.PreconditionUtils;

import extractor.CryptoData;
import extractor.ExtractorInput;
import extractor.UnseekableSeekMap;

/**
 * No method checks kind before casting target, so calling a method that does not match what target
 * holds fails with a ClassCastException from the cast.
 */
public class DispatchAdapter implements ImageHeaderReader, faceutil.PermissionResultListener, FutureCallback, TextureRegistry.SurfaceProducer.Callback, Flow, UpdateListener, channels.StreamHandler {
    /**
     * Fixed at construction. The int constructor switches on it to build target, and the future
     * callbacks switch on it to choose how a result or failure is reported.
     */
    public final int kind;
    /**
     * Left non-final and untyped so every constructor can store whichever collaborator its role
     * needs. Each method casts it on use, and a null target makes the first member access throw
     * NullPointerException.
     */
    public Object target;

    /**
     * One of the four ImageHeaderReader reads (getUInt16, getUInt8, read, skip), all of which pull
     * bytes from the InputStream held in target and share its position.
     */
    @Override
    public int getUInt16() throws IOException {
        // Java evaluates the left getUInt8() first, so the first byte read is the high byte.
        // Example: 0x12 then 0x34 give 0x1234 = 4660. End of stream on either byte throws
        // EndOfFileException.
        return (getUInt8() << 8) | getUInt8();
    }

    /**
     * Only validates the argument through PreconditionUtils and takes no other action.
     */
    @Override
    public void onPermissionsNeeded(ArrayList needPermissions) {
        PreconditionUtils.checkNotNullParameter(needPermissions, "needPermissions");
    }

    /**
     * Validates the three lists in parameter order and does nothing else with them.
     */
    @Override
    public void onPermissionsResult(ArrayList deniedPermissions, ArrayList grantedPermissions, ArrayList needPermissions) {
        PreconditionUtils.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        PreconditionUtils.checkNotNullParameter(grantedPermissions, "grantedPermissions");
        PreconditionUtils.checkNotNullParameter(needPermissions, "needPermissions");
    }

    /**
     * Fills buffer from index 0 up to byteCount bytes, looping because a single InputStream.read
     * may return fewer bytes than asked. Example: byteCount 10 on a stream holding 4 bytes returns
     * 4, and the following call, finding the stream already at its end, throws EndOfFileException.
     */
    @Override
    public int read(byte[] buffer, int byteCount) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        int totalRead = 0;
        int lastRead = 0;
        // totalRead serves both as the write offset and the progress count, so each partial read
        // appends right after the previous one and asks only for the bytes still missing.
        while (totalRead < byteCount && (lastRead = inputStream.read(buffer, totalRead, byteCount - totalRead)) != -1) {
            totalRead += lastRead;
        }
        // A short count is returned whenever anything was read, or when the loop never called read
        // at all (byteCount 0 leaves lastRead at 0 and returns 0). Only a stream that is at its
        // end before the first byte throws.
        if (totalRead != 0 || lastRead != -1) {
            return totalRead;
        }
        throw new ImageHeaderReader.EndOfFileException();
    }

    /**
     * Forwards an update as the message "update" with null arguments through the notifier of the
     * DartNotifierOwner held in target.
     */
    @Override
    public void onUpdate() {
        ((plugin.DartNotifierOwner) this.target).notifier.send(null, "update", null, null, 0);
    }

    /**
     * Builds target from kind alone, for roles that need no outside object.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        // Kind 23 leaves target null. Any kind not listed gets its target from the core quirks.
        switch (kind) {
            case 4:
                // Kind 4 wraps a fresh builder, which setUsage fills and createAudioAttributes
                // builds from.
                this.target = new AudioAttributes.Builder();
                return;
            case 9:
                // Kind 9 gets its own TrackEndListener, which onTrackEnd forwards to.
                this.target = new TrackEndListener(1);
                return;
            case 23:
                return;
            default:
                // The quirk looked up here is what findJpegEndOffset reads, and that method treats
                // a null quirk as if no quirk applied.
                this.target = (LargeJpegImageQuirk) quirks.CoreQuirks.registry.get(LargeJpegImageQuirk.class);
                return;
        }
    }

    /**
     * Always kind 1, and target is the IncorrectJpegMetadataQuirk that quirkSource returns for
     * that class.
     */
    public DispatchAdapter(Quirks quirkSource) {
        this.kind = 1;
        this.target = (IncorrectJpegMetadataQuirk) quirkSource.get(IncorrectJpegMetadataQuirk.class);
    }

    /**
     * Returns the next byte as 0 to 255 in a short. The stream's -1 end value is turned into
     * EndOfFileException rather than returned, so callers never see a negative byte.
     */
    @Override
    public short getUInt8() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new ImageHeaderReader.EndOfFileException();
        }
        return (short) read;
    }

    /**
     * Maps a cursor name to an Android system pointer type and sets that icon on the plugin's view
     * delegate. Example: "wait" looks up 1004 and "text" looks up 1008, while a name missing from
     * the table uses the basic type 1000.
     */
    public void setCursorIcon(String cursorKind) {
        HashMap cursorTypes;
        MouseCursorPlugin cursorPlugin = (MouseCursorPlugin) this.target;
        MouseCursorPlugin.MouseCursorViewDelegate cursorView = (MouseCursorPlugin.MouseCursorViewDelegate) cursorPlugin.mouseCursorViewDelegate;
        // The table is built once and kept in the static systemCursorConstants for every instance. Values are
        // Android PointerIcon type constants, and 0, TYPE_NULL, hides the pointer.
        cursorTypes = MouseCursorPlugin.systemCursorConstants;
        // The same boxed value is both the "basic" entry and the fallback for unknown names, so
        // both paths give the same icon.
        Integer basicType = 1000;
        // The table is filled only while the static is null. Once set it is reused by later calls
        // and by other plugin instances.
        if (cursorTypes == null) {
            HashMap newCursorTypes = new HashMap();
            newCursorTypes.put("alias", 1010);
            newCursorTypes.put("allScroll", 1013);
            newCursorTypes.put("basic", basicType);
            newCursorTypes.put("cell", 1006);
            newCursorTypes.put("click", 1002);
            newCursorTypes.put("contextMenu", 1001);
            newCursorTypes.put("copy", 1011);
            newCursorTypes.put("forbidden", 1012);
            newCursorTypes.put("grab", 1020);
            newCursorTypes.put("grabbing", 1021);
            newCursorTypes.put("help", 1003);
            newCursorTypes.put("move", 1013);
            newCursorTypes.put("none", 0);
            newCursorTypes.put("noDrop", 1012);
            newCursorTypes.put("precise", 1007);
            newCursorTypes.put("text", 1008);
            newCursorTypes.put("resizeColumn", 1014);
            newCursorTypes.put("resizeDown", 1015);
            newCursorTypes.put("resizeDownLeft", 1016);
            newCursorTypes.put("resizeDownRight", 1017);
            newCursorTypes.put("resizeLeft", 1014);
            newCursorTypes.put("resizeLeftRight", 1014);
            newCursorTypes.put("resizeRight", 1014);
            newCursorTypes.put("resizeRow", 1015);
            newCursorTypes.put("resizeUp", 1015);
            newCursorTypes.put("resizeUpDown", 1015);
            newCursorTypes.put("resizeUpLeft", 1017);
            newCursorTypes.put("resizeUpRight", 1016);
            newCursorTypes.put("resizeUpLeftDownRight", 1017);
            newCursorTypes.put("resizeUpRightDownLeft", 1016);
            newCursorTypes.put("verticalText", 1009);
            newCursorTypes.put("wait", 1004);
            newCursorTypes.put("zoomIn", 1018);
            newCursorTypes.put("zoomOut", 1019);
            MouseCursorPlugin.systemCursorConstants = newCursorTypes;
        }
        // getOrDefault also covers a null cursorKind: no null key is ever put into the map, so
        // null falls back to basicType.
        int iconType = (Integer) MouseCursorPlugin.systemCursorConstants.getOrDefault(cursorKind, basicType);
        // The delegate is cast to FlutterView only to reach a Context for getSystemIcon, so the
        // delegate must be a FlutterView.
        cursorView.setPointerIcon(PointerIcon.getSystemIcon(((io.flutter.embedding.android.FlutterView) cursorView).getContext(), iconType));
    }

    /**
     * When notify is true the track index is passed on to the listener. When it is false, only the
     * listener reference is dereferenced, which throws NullPointerException if target is null and
     * otherwise has no effect.
     */
    public void onTrackEnd(int index, boolean notify) {
        TrackEndListener trackListener = (TrackEndListener) this.target;
        if (notify) {
            trackListener.onTrackEnded(index);
        } else {
            trackListener.getClass();
        }
    }

    /**
     * Handles binary elements by id: block data (161, 163), block additions (165) and per-track
     * byte payloads, plus the seek entry id. Block parsing is resumable because its progress is
     * kept in the extractor's blockState and blockSampleIndex rather than in locals, so a later
     * call for the same block picks up where the earlier one stopped.
     */
    public void parseBlockData(int id, int contentSize, ExtractorInput input) throws IOException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        SparseArray tracks = extractor.tracks;
        // Used only by the EBML lacing branch, where it counts the leading zero bits of a size
        // varint. It is reset to 0 after each sample.
        int lengthBit = 0;
        if (id == 161 || id == 163) {
            // The header is parsed once per block. The block state moves from 0 to 1 after the track number
            // varint (up to 8 bytes), and from 1 to 2 after timecode, flags and lacing sizes.
            int blockState = extractor.blockState;
            ParsableByteArray scratch = extractor.scratch;
            // State 0 means no header bytes of this block have been taken yet, so the track number
            // is read first.
            if (blockState == 0) {
                VarintReader varintReader = extractor.varintReader;
                // The track number is a variable-length integer of at most 8 bytes, and the reader
                // records how many bytes it used in lastLength.
                extractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                // The byte length taken by the track number. Every size calculation below
                // subtracts it from contentSize.
                extractor.blockTrackNumberLength = varintReader.lastLength;
                // The duration is reset to the sentinel so one from an earlier block is never
                // applied to this one.
                extractor.blockDurationUs = -9223372036854775807L;
                extractor.blockState = 1;
                // Clearing scratch lets the header reads below accumulate from index 0, so
                // scratch.data[0] is always the first byte after the track number.
                scratch.reset(0);
            }
            // The number is looked up among the tracks collected from the track entries.
            MatroskaTrack track = (MatroskaTrack) tracks.get(extractor.blockTrackNumber);
            if (track == null) {
                // For an unknown track the rest of the block is skipped. The track number bytes
                // were already consumed, so only contentSize minus their length remains. Resetting
                // the state to 0 makes the next block start from scratch.
                input.skipFully(contentSize - extractor.blockTrackNumberLength);
                extractor.blockState = 0;
                return;
            }
            // A known track must have its output set before its block data is consumed.
            Preconditions.checkNotNull(track.output);
            // State 1 reads the fixed header: two timecode bytes and one flags byte, followed by
            // the lacing data when there is any.
            if (extractor.blockState == 1) {
                extractor.readScratch(input, 3);
                // The lacing kind is bits 1 and 2 of the flags byte. Example: flags 0x00 give 0
                // (no lacing), 0x02 give 1 (Xiph), 0x04 give 2 (fixed size) and 0x06 give 3
                // (EBML).
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    // Without lacing the whole payload is one sample. Example: contentSize 500
                    // with a 1-byte track number gives 500 - 1 - 3 = 496 bytes.
                    extractor.blockSampleCount = 1;
                    int[] sampleSizes = extractor.blockSampleSizes;
                    // A null array is created on first use. An existing one of length 1 or more is
                    // kept, because only slot 0 is needed.
                    if (sampleSizes == null) {
                        sampleSizes = new int[1];
                    } else if (sampleSizes.length < 1) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                    }
                    extractor.blockSampleSizes = sampleSizes;
                    sampleSizes[0] = (contentSize - extractor.blockTrackNumberLength) - 3;
                } else {
                    // The fourth header byte stores the sample count minus one. Example: 0x02
                    // means 3 samples, and 0xFF means 256.
                    extractor.readScratch(input, 4);
                    int sampleCount = (scratch.data[3] & 255) + 1;
                    extractor.blockSampleCount = sampleCount;
                    int[] sampleSizes = extractor.blockSampleSizes;
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        // The array is kept across blocks and only grows, at least doubling. Its
                        // length can exceed the sample count, and only that many entries belong to
                        // this block.
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                    }
                    extractor.blockSampleSizes = sampleSizes;
                    if (lacing == 2) {
                        // Fixed-size lacing: all samples share the same size
                        int lacedSize = (contentSize - extractor.blockTrackNumberLength) - 4;
                        int count = extractor.blockSampleCount;
                        Arrays.fill(sampleSizes, 0, count, lacedSize / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: sizes are sums of bytes, ended by a byte below 255
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        while (true) {
                            // Explicit sizes are read only for the first count - 1 samples. The
                            // last sample's size is derived after the loop.
                            lastIndex = extractor.blockSampleCount - 1;
                            if (sampleIndex >= lastIndex) {
                                break;
                            }
                            // The slot is zeroed before summing because the array is reused from
                            // earlier blocks and may hold their sizes.
                            extractor.blockSampleSizes[sampleIndex] = 0;
                            while (true) {
                                int nextHeaderSize = headerSize + 1;
                                // Each lace byte is requested through readScratch before
                                // scratch.data[headerSize] is read, one byte past the current
                                // header length.
                                extractor.readScratch(input, nextHeaderSize);
                                int laceByte = scratch.data[headerSize] & 255;
                                // Each lace byte adds to the current sample's size. A run of 255
                                // bytes continues the same sample. Example: bytes 255 and 10 give
                                // 265.
                                int laceSize = extractor.blockSampleSizes[sampleIndex] += laceByte;
                                // A byte below 255 closes this sample: its size joins the running
                                // total and the next sample begins with the following byte.
                                if (laceByte != 255) {
                                    totalSize += laceSize;
                                    sampleIndex++;
                                    headerSize = nextHeaderSize;
                                    break;
                                }
                                headerSize = nextHeaderSize;
                            }
                        }
                        // Example: contentSize 1000, a 1-byte track number, two lace bytes so
                        // headerSize is 6, and an earlier total of 265 leave 1000 - 1 - 6 - 265 =
                        // 728 bytes for the last sample.
                        extractor.blockSampleSizes[lastIndex] = ((contentSize - extractor.blockTrackNumberLength) - headerSize) - totalSize;
                    } else {
                        if (lacing != 3) {
                            throw ParserException.createForMalformedContainer(null, "Unexpected lacing value: " + lacing);
                        }
                        // EBML lacing: varint sizes, later ones stored as signed differences
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        while (true) {
                            lastIndex = extractor.blockSampleCount - 1;
                            if (sampleIndex >= lastIndex) {
                                break;
                            }
                            extractor.blockSampleSizes[sampleIndex] = 0;
                            // position is the index just after the varint's first byte. Any extra
                            // bytes of the varint follow from there.
                            int position = headerSize + 1;
                            extractor.readScratch(input, position);
                            // A zero first byte has no marker bit, so its length cannot be known
                            // and the block is rejected.
                            if (scratch.data[headerSize] == 0) {
                                throw ParserException.createForMalformedContainer(null, "No valid varint length mask found");
                            }
                            long value;
                            while (true) {
                                if (lengthBit >= 8) {
                                    value = 0L;
                                    headerSize = position;
                                    break;
                                }
                                // The first set bit from the top marks the varint length:
                                // lengthBit is the number of extra bytes after the first. Example:
                                // 0x81 stops at lengthBit 0 (one byte), and 0x40 stops at
                                // lengthBit 1 (two bytes).
                                int lengthMask = 1 << (7 - lengthBit);
                                if ((scratch.data[headerSize] & lengthMask) == 0) {
                                    lengthBit++;
                                    continue;
                                }
                                int end = position + lengthBit;
                                // All extra bytes of this varint are brought into scratch before
                                // they are folded into the value.
                                extractor.readScratch(input, end);
                                // The marker bit is cleared and the remaining bits of the first
                                // byte become the high part of the value. Example: 0x81 gives 1,
                                // and 0x40 followed by 0x05 gives 5.
                                value = scratch.data[headerSize] & 255 & (~lengthMask);
                                for (; position < end; position++) {
                                    value = (value << 8) | (scratch.data[position] & 255);
                                }
                                if (sampleIndex > 0) {
                                    // After the first sample the varint is a signed difference,
                                    // stored with a bias of 2^(7n - 1) - 1 for an n-byte varint.
                                    // Example: one byte has bias 63, so 0xBF (63) gives 0 and 0x9F
                                    // (31) gives -32. Two bytes have bias 8191.
                                    value -= (1L << ((lengthBit * 7) + 6)) - 1L;
                                }
                                headerSize = end;
                                break;
                            }
                            // The range check comes before the int cast so an oversized value is
                            // rejected rather than wrapped.
                            if (value < -2147483648L || value > 2147483647L) {
                                throw ParserException.createForMalformedContainer(null, "EBML lacing sample size out of range.");
                            }
                            int sampleSize = (int) value;
                            int[] sizes = extractor.blockSampleSizes;
                            if (sampleIndex != 0) {
                                // A difference is added to the previous sample's size. Example: a
                                // first size of 400 followed by a difference of -32 gives a second
                                // size of 368.
                                sampleSize += sizes[sampleIndex - 1];
                            }
                            sizes[sampleIndex] = sampleSize;
                            totalSize += sampleSize;
                            sampleIndex++;
                            lengthBit = 0;
                        }
                        // The last sample has no size of its own. It gets what is left after the
                        // track number, the lacing header and the earlier samples. Example: 1000
                        // bytes, a track number of 1 byte, header 7, earlier sizes 400 gives 592.
                        extractor.blockSampleSizes[lastIndex] = ((contentSize - extractor.blockTrackNumberLength) - headerSize) - totalSize;
                    }
                }
                byte[] header = scratch.data;
                // The timecode is a signed big-endian 16-bit value. header[0] is not masked, so
                // its sign carries into the result. Example: 0xFF 0xF6 give -256 | 246 = -10.
                int relativeTimecode = (header[1] & 255) | (header[0] << 8);
                // The cluster timecode was already scaled when its element was read, so both
                // terms are in the same unit.
                extractor.blockTimeUs = extractor.clusterTimecodeUs + extractor.scaleTimecodeToUs(relativeTimecode);
                // Audio tracks (type 1) mark every sample as key. Otherwise only a SimpleBlock
                // (163) with flag bit 0x80 is key, and a Block (161) always gets 0 here.
                extractor.blockFlags = (track.type != 1 && (id != 163 || (scratch.data[2] & 128) != 128)) ? 0 : 1;
                // State 2 marks the header as fully parsed. Resetting the sample index means the
                // write loops below start at the first laced sample.
                extractor.blockState = 2;
                extractor.blockSampleIndex = 0;
            }
            // A SimpleBlock writes and commits each sample in turn. Because blockSampleIndex
            // advances only after a commit, a call that stops inside writeSampleData resumes at
            // that same sample.
            if (id == 163) {
                while (true) {
                    int sampleIndex = extractor.blockSampleIndex;
                    if (sampleIndex < extractor.blockSampleCount) {
                        // The returned size, not the stored one, is what gets committed for the
                        // sample.
                        int sampleSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false);
                        // Laced samples after the first are offset by the sample index times the
                        // default duration / 1000. The duration comes from element 2352003, and
                        // the product is computed in int first. Example: a duration of 20,000,000
                        // and index 2 give the block time + 40,000.
                        extractor.commitSampleToOutput(track, extractor.blockTimeUs + extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000, extractor.blockFlags, sampleSize, 0);
                        extractor.blockSampleIndex++;
                    } else {
                        // The block state goes back to 0 only after all samples are written. While
                        // it stays 2, a later call skips header parsing and continues at the
                        // current sample index.
                        extractor.blockState = 0;
                        return;
                    }
                }
            } else {
                // A Block only writes its samples here and keeps their resulting sizes in
                // blockSampleSizes. This method makes no commitSampleToOutput call for id 161.
                while (true) {
                    int sampleIndex = extractor.blockSampleIndex;
                    if (sampleIndex < extractor.blockSampleCount) {
                        int[] sampleSizes = extractor.blockSampleSizes;
                        // For a Block, each stored size is replaced by what writeSampleData
                        // returns. The block state stays 2, and this method never resets it for
                        // id 161.
                        sampleSizes[sampleIndex] = extractor.writeSampleData(input, track, sampleSizes[sampleIndex], true);
                        extractor.blockSampleIndex++;
                    } else {
                        return;
                    }
                }
            }
        } else if (id == 165) {
            if (extractor.blockState == 2) {
                MatroskaTrack track = (MatroskaTrack) tracks.get(extractor.blockTrackNumber);
                // Data is kept only for BlockAddID 4 on a V_VP9 track, and only while a block is
                // mid-way (block state 2). Other combinations are skipped.
                if (extractor.blockAdditionalId != 4 || !"V_VP9".equals(track.codecId)) {
                    input.skipFully(contentSize);
                    return;
                }
                ParsableByteArray supplementalData = extractor.supplementalData;
                // The buffer is sized to exactly this element before the read, so its limit
                // matches the bytes just read.
                supplementalData.reset(contentSize);
                input.readFully(supplementalData.data, 0, contentSize);
                return;
            }
        } else if (id == 16877) {
            extractor.assertInTrackEntry(id);
            MatroskaTrack track = extractor.currentTrack;
            int blockAddIdType = track.blockAddIdType;
            // Private data is kept only for these two BlockAddIDType values, which are set by
            // element 16871. For any other value the content is skipped.
            if (blockAddIdType == 1685485123 || blockAddIdType == 1685480259) {
                // A new array is made for each element, so the track keeps its own copy of exactly
                // contentSize bytes.
                byte[] privateData = new byte[contentSize];
                track.dolbyVisionConfigBytes = privateData;
                input.readFully(privateData, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
        } else if (id == 16981) {
            extractor.assertInTrackEntry(id);
            // The stripped bytes are stored on the current track whole, in a new array of the
            // element's size.
            byte[] sampleStrippedBytes = new byte[contentSize];
            extractor.currentTrack.sampleStrippedBytes = sampleStrippedBytes;
            input.readFully(sampleStrippedBytes, 0, contentSize);
        } else if (id == 18402) {
            // The key bytes are read before the track-entry check, and they are wrapped in a
            // CryptoData stored on the current track.
            byte[] encryptionKey = new byte[contentSize];
            input.readFully(encryptionKey, 0, contentSize);
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.cryptoData = new CryptoData(1, 0, 0, encryptionKey);
        } else if (id == 21419) {
            ParsableByteArray seekEntryId = extractor.seekEntryIdBytes;
            // The buffer is zeroed and the id bytes are right-aligned in its 4 bytes, so
            // readUnsignedInt gives their big-endian value. Example: contentSize 2 with bytes 0x12
            // 0x34 gives 0x00001234 = 4660.
            Arrays.fill(seekEntryId.data, (byte) 0);
            input.readFully(seekEntryId.data, 4 - contentSize, contentSize);
            seekEntryId.setPosition(0);
            extractor.seekEntryId = (int) seekEntryId.readUnsignedInt();
        } else if (id == 25506) {
            extractor.assertInTrackEntry(id);
            // Codec private data is stored on the current track as a new array of the element's
            // size.
            byte[] codecPrivate = new byte[contentSize];
            extractor.currentTrack.codecPrivate = codecPrivate;
            input.readFully(codecPrivate, 0, contentSize);
        } else if (id != 30322) {
            throw ParserException.createForMalformedContainer(null, "Unexpected id: " + id);
        } else {
            extractor.assertInTrackEntry(id);
            byte[] projectionData = new byte[contentSize];
            extractor.currentTrack.projectionData = projectionData;
            input.readFully(projectionData, 0, contentSize);
        }
    }

    /**
     * Builds from the builder held by a kind-4 instance, so every setUsage call made beforehand is
     * part of the result.
     */
    public AudioAttributesImpl createAudioAttributes() {
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.target).build());
    }

    /**
     * Handles float elements. Every per-track value needs an open track entry, while the duration
     * goes straight to the extractor. Ids outside the handled set are ignored.
     */
    public void onFloatElement(int id, double value) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        if (id == 181) {
            extractor.assertInTrackEntry(id);
            // The rate is truncated to an int. Example: 44100.0 gives 44100, and 44100.9 also
            // gives 44100.
            extractor.currentTrack.sampleRate = (int) value;
        } else if (id == 17545) {
            // The duration is stored in raw timecode units, truncated to a long and not yet
            // scaled.
            extractor.durationTimecode = (long) value;
        } else if (id == 21969) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.primaryRChromaticityX = (float) value;
        } else if (id == 21970) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.primaryRChromaticityY = (float) value;
        } else if (id == 21971) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.primaryGChromaticityX = (float) value;
        } else if (id == 21972) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.primaryGChromaticityY = (float) value;
        } else if (id == 21973) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.primaryBChromaticityX = (float) value;
        } else if (id == 21974) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.primaryBChromaticityY = (float) value;
        } else if (id == 21975) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.whitePointChromaticityX = (float) value;
        } else if (id == 21976) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.whitePointChromaticityY = (float) value;
        } else if (id == 21977) {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.maxMasteringLuminance = (float) value;
        } else if (id != 21978) {
            switch (id) {
                case 30323:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.projectionPoseYaw = (float) value;
                    return;
                case 30324:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.projectionPosePitch = (float) value;
                    return;
                case 30325:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.projectionPoseRoll = (float) value;
                    return;
                default:
                    // Unknown float ids only dereference the extractor and are otherwise ignored.
                    extractor.getClass();
                    return;
            }
        } else {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.minMasteringLuminance = (float) value;
        }
    }

    /**
     * Reports the free bytes on the filesystem that holds the output file's parent directory. A
     * RuntimeException while resolving the path or querying StatFs is logged and reported as
     * Long.MAX_VALUE.
     */
    public long getAvailableStorageBytes() {
        OutputOptions outputOptions = (OutputOptions) this.target;
        try {
            if (outputOptions == null) {
                // AssertionError is an Error, not a RuntimeException, so a null target is not
                // caught by the handler below and propagates to the caller.
                throw new AssertionError("Unknown OutputOptions: " + outputOptions);
            }
            File parentFile = outputOptions.internal.file.getParentFile();
            PreconditionUtils.checkNotNull(parentFile);
            String path = parentFile.getPath();
            PreconditionUtils.checkNotNullExpressionValue(path, "getPath(...)");
            // StatFs is given the parent directory's path, so the figure is for the volume the
            // file will be written to.
            return new StatFs(path).getAvailableBytes();
        } catch (RuntimeException exception) {
            logging.LogUtils.warn("OutputStorageImpl", "Fail to access the available bytes.", exception);
            return Long.MAX_VALUE;
        }
    }

    /**
     * Looks up a string resource by name, optionally for a given locale tag. Returns null when no
     * resource of that name exists, which getIdentifier signals with 0.
     */
    public String getStringResource(String key, String localeTag) {
        LocalizationPlugin localization = (LocalizationPlugin) this.target;
        String result = null;
        Context applicationContext = localization.context;
        if (localeTag != null) {
            // With a tag, the lookup goes through a context set up for that locale. Without one,
            // the plugin's own context and its current locale are used.
            Locale locale = LocalizationPlugin.localeFromString(localeTag);
            // The configuration is copied before setLocale so the context's own configuration is
            // left unchanged.
            Configuration configuration = new Configuration(localization.context.getResources().getConfiguration());
            configuration.setLocale(locale);
            applicationContext = localization.context.createConfigurationContext(configuration);
        }
        // The package name always comes from the base context, so the localized context searches
        // the same app's resources.
        String packageName = localization.context.getPackageName();
        int identifier = applicationContext.getResources().getIdentifier(key, "string", packageName);
        if (identifier != 0) {
            result = applicationContext.getResources().getString(identifier);
        }
        return result;
    }

    /**
     * Returns the byte count up to and including the JPEG end-of-image marker when the quirk
     * applies, trimming data that follows it. In every other case, including no quirk and no
     * marker found, it returns data.length.
     */
    public int findJpegEndOffset(byte[] data) {
        LargeJpegImageQuirk largeJpegImageQuirk = (LargeJpegImageQuirk) this.target;
        if (largeJpegImageQuirk != null) {
            // The scan runs only on listed Samsung or vivo models, or for data over
            // 10,000,000 bytes. Otherwise the array length is returned unchanged.
            if (!("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.SAMSUNG_MODELS.contains(Build.MODEL.toUpperCase(Locale.US))) && !LargeJpegImageQuirk.isVivoDevicesApplied() && data.length <= 10000000) {
                return data.length;
            }
            // Offset 2 skips the two-byte start-of-image marker, so the first segment marker is
            // expected there.
            int offset = 2;
            int endOffset;
            while (true) {
                scan: {
                    if (offset + 4 <= data.length) {
                        byte marker = data[offset];
                        // Each segment must begin with 0xFF (-1 as a Java byte). Any other byte,
                        // or fewer than 4 bytes left, ends the walk with -1.
                        if (marker == -1) {
                            int position = offset + 2;
                            // The big-endian length counts its own two bytes but not the marker,
                            // so the next segment starts at offset + 2 + length. Example: offset 2
                            // with a length of 16 moves on to offset 20.
                            int segmentLength = ((data[position] & 255) << 8) | (data[offset + 3] & 255);
                            if (marker == -1 && data[offset + 1] == -38) {
                                // Start of scan: look for the end-of-image marker
                                while (true) {
                                    // endOffset is one past the second marker byte, so it equals
                                    // the length of the trimmed image. Example: a marker found at
                                    // positions 500 and 501 gives 502.
                                    endOffset = position + 2;
                                    if (endOffset > data.length) {
                                        break scan;
                                    }
                                    if (data[position] == -1 && data[position + 1] == -39) {
                                        break;
                                    }
                                    position++;
                                }
                                break;
                            }
                            offset += segmentLength + 2;
                            continue;
                        }
                    }
                }
                // Reached when the segment walk runs out of data or finds no scan marker, or when
                // the scan finds no end marker. The caller then gets data.length.
                endOffset = -1;
                break;
            }
            if (endOffset != -1) {
                return endOffset;
            }
        }
        return data.length;
    }

    /**
     * Drops the owner's event sink and lets it react, so nothing more is sent until the next
     * onListen.
     */
    @Override
    public void onCancel(Object arguments) {
        channels.StreamOwner streamOwner = ((StreamHandlerHolder) this.target).owner;
        streamOwner.eventSink = null;
        streamOwner.onEventSinkChanged();
    }

    /**
     * Kind 26 stores the output options that getAvailableStorageBytes reads.
     */
    public DispatchAdapter(OutputOptions outputOptions) {
        this.kind = 26;
        PreconditionUtils.checkNotNullParameter(outputOptions, "outputOptions");
        this.target = outputOptions;
    }

    @Override
    public void onListen(Object arguments, channels.EventSink eventSink) {
        // Each listen puts a new kind-25 adapter around the sink into the owner's event sink, and
        // cancel clears it. onEventSinkChanged runs after every change.
        DispatchAdapter dispatchAdapter = new DispatchAdapter((channels.EventSinkImplementation) eventSink, 25);
        channels.StreamOwner streamOwner = ((StreamHandlerHolder) this.target).owner;
        streamOwner.eventSink = dispatchAdapter;
        streamOwner.onEventSinkChanged();
    }

    /**
     * Kinds 11 to 16 answer a Pigeon reply held in target. Kind 21 finalizes the recorder's
     * in-progress recording, and all other kinds terminate the encoder session.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 11:
                ResultCompat.failure((PigeonReply) this.target, throwable);
                return;
            case 12:
                ResultCompat.failure((PigeonReply) this.target, throwable);
                return;
            case 13: {
                boolean isCameraException = throwable instanceof OperationCanceledException;
                PigeonReply reply = (PigeonReply) this.target;
                // Kinds 13, 14 and 16 report an OperationCanceledException as a successful null
                // reply. Kinds 11, 12 and 15 report every failure as an error.
                if (isCameraException) {
                    ResultCompat.success(null, reply);
                } else {
                    ResultCompat.failure(reply, throwable);
                }
                return;
            }
            case 14: {
                boolean isCameraException = throwable instanceof OperationCanceledException;
                PigeonReply reply = (PigeonReply) this.target;
                if (isCameraException) {
                    ResultCompat.success(null, reply);
                } else {
                    ResultCompat.failure(reply, throwable);
                }
                return;
            }
            case 15:
                ResultCompat.failure((PigeonReply) this.target, throwable);
                return;
            case 16: {
                boolean isCameraException = throwable instanceof OperationCanceledException;
                PigeonReply reply = (PigeonReply) this.target;
                if (isCameraException) {
                    ResultCompat.success(null, reply);
                } else {
                    ResultCompat.failure(reply, throwable);
                }
                return;
            }
            case 21: {
                VideoRecorder recorder = (VideoRecorder) this.target;
                // A missing in-progress recording fails the state check before any of its fields
                // are read.
                util.StateChecks.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null);
                // Failure is acted on only for a recording that is not persistent. The error is 8
                // when there is no media muxer and 6 otherwise.
                if (!recorder.inProgressRecording.persistent) {
                    logging.LogUtils.debug("Recorder", "Encodings end with error: " + throwable);
                    recorder.finalizeInProgressRecording(recorder.mediaMuxer == null ? 8 : 6);
                }
                return;
            }
            default:
                // Every kind not listed lands here, so target must be an EncoderSession.
                logging.LogUtils.warn("VideoEncoderSession", "VideoEncoder configuration failed.", throwable);
                ((video.session.EncoderSession) this.target).terminateNow();
                return;
        }
    }

    /**
     * Mirrors onFailure kind by kind. Void results are cast only for their type and answered with
     * null. Kind 14 passes on a FocusMeteringResult, and kind 16 passes on a number.
     */
    @Override
    public void onSuccess(Object result) {
        Encoder resultValue;
        switch (this.kind) {
            case 11: {
                Void unused = (Void) result;
                ResultCompat.success(null, (PigeonReply) this.target);
                return;
            }
            case 12: {
                Void unused = (Void) result;
                ResultCompat.success(null, (PigeonReply) this.target);
                return;
            }
            case 13: {
                Void unused = (Void) result;
                ResultCompat.success(null, (PigeonReply) this.target);
                return;
            }
            case 14:
                ResultCompat.success((FocusMeteringResult) result, (PigeonReply) this.target);
                return;
            case 15: {
                Void unused = (Void) result;
                ResultCompat.success(null, (PigeonReply) this.target);
                return;
            }
            case 16:
                // The Integer is widened to a long before replying. Example: 3 is sent as 3L. A
                // null result makes intValue throw NullPointerException.
                ResultCompat.success((long) ((Integer) result).intValue(), (PigeonReply) this.target);
                return;
            case 21:
                List list = (List) result;
                logging.LogUtils.debug("Recorder", "Encodings end successfully.");
                VideoRecorder recorder = (VideoRecorder) this.target;
                // On success the recording is finalized with whatever stop error the recorder
                // already holds, not with a new code.
                recorder.finalizeInProgressRecording(recorder.recordingStopError);
                return;
            default:
                resultValue = (Encoder) result;
                return;
        }
    }

    /**
     * Nothing is done when a surface becomes available. Only cleanup is handled.
     */
    @Override
    public void onSurfaceAvailable() {
    }

    /**
     * On cleanup the session first declines to provide a surface, then completes the recreation
     * completer with null so anything waiting on it is released.
     */
    @Override
    public void onSurfaceCleanup() {
        SurfaceRequestInfo cameraSession = (SurfaceRequestInfo) this.target;
        cameraSession.willNotProvideSurface();
        cameraSession.surfaceRecreationCompleter.set(null);
    }

    /**
     * Handles integer elements. Cue positions (240, 241) and the content-encoding values with a
     * single allowed value come first, and the rest are switched by id. Per-track ids need an open
     * track entry. Ids not handled are ignored, while a value outside what a version or encoding
     * check allows throws ParserException.
     */
    public void parseIntegerElement(int id, long value) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        extractor.getClass();
        if (id != 240) {
            if (id != 241) {
                if (id != 20529) {
                    if (id == 20530) {
                        // Only scope 1 is accepted. Any other value throws.
                        if (value != 1) {
                            throw ParserException.createForMalformedContainer(null, "ContentEncodingScope " + value + " not supported");
                        }
                        return;
                    }
                    boolean flag = false;
                    switch (id) {
                        case 131:
                            // Track type values map as 1 to 2, 2 to 1, 17 to 3 and 33 to 5. Every
                            // other value gives -1.
                            int trackType = (int) value;
                            if (trackType == 1) {
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.type = 2;
                                return;
                            } else if (trackType != 2) {
                                if (trackType != 17) {
                                    if (trackType != 33) {
                                        extractor.assertInTrackEntry(id);
                                        extractor.currentTrack.type = -1;
                                        return;
                                    }
                                    extractor.assertInTrackEntry(id);
                                    extractor.currentTrack.type = 5;
                                    return;
                                }
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.type = 3;
                                return;
                            } else {
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.type = 1;
                                return;
                            }
                        case 136:
                            extractor.assertInTrackEntry(id);
                            MatroskaTrack track = extractor.currentTrack;
                            // flag starts false, so the default flag is set only for a value of
                            // exactly 1. Example: 2 gives false.
                            if (value == 1) {
                                flag = true;
                            }
                            track.flagDefault = flag;
                            return;
                        case 155:
                            // Stored scaled, and reset to the -9223372036854775807 sentinel
                            // whenever a new block's header is parsed.
                            extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                            return;
                        case 159:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.channelCount = (int) value;
                            return;
                        case 176:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.width = (int) value;
                            return;
                        case 179:
                            // Once the first Cluster sends the seek map, cue time and cue track
                            // elements are ignored.
                            if (!extractor.sentSeekMap) {
                                extractor.assertInCues(id);
                                extractor.currentCueTimeUs = extractor.scaleTimecodeToUs(value);
                                return;
                            }
                            return;
                        case 186:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.height = (int) value;
                            return;
                        case 215:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.number = (int) value;
                            return;
                        case 231:
                            // parseBlockData adds each block's relative timecode to this scaled
                            // value.
                            extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                            return;
                        case 238:
                            // parseBlockData keeps block-addition data only when this id is 4.
                            extractor.blockAdditionalId = (int) value;
                            return;
                        case 247:
                            if (!extractor.sentSeekMap) {
                                extractor.assertInCues(id);
                                extractor.currentCueTrackNumber = (int) value;
                                return;
                            }
                            return;
                        case 251:
                            // Set by a reference inside the current block group. Element 160 clears
                            // it and the discard padding at each group start.
                            extractor.blockHasReferenceBlock = true;
                            return;
                        case 16871:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.blockAddIdType = (int) value;
                            return;
                        case 16980:
                            // Only compression algorithm 3 is accepted.
                            if (value != 3) {
                                throw ParserException.createForMalformedContainer(null, "ContentCompAlgo " + value + " not supported");
                            }
                            return;
                        case 17029:
                            // Only read versions 1 and 2 are accepted.
                            if (value < 1 || value > 2) {
                                throw ParserException.createForMalformedContainer(null, "DocTypeReadVersion " + value + " not supported");
                            }
                            return;
                        case 17143:
                            if (value != 1) {
                                throw ParserException.createForMalformedContainer(null, "EBMLReadVersion " + value + " not supported");
                            }
                            return;
                        case 18401:
                            // Only encryption algorithm 5 is accepted.
                            if (value != 5) {
                                throw ParserException.createForMalformedContainer(null, "ContentEncAlgo " + value + " not supported");
                            }
                            return;
                        case 18408:
                            // Only cipher mode 1 is accepted.
                            if (value != 1) {
                                throw ParserException.createForMalformedContainer(null, "AESSettingsCipherMode " + value + " not supported");
                            }
                            return;
                        case 21420:
                            // Seek positions are relative to the start of the segment data.
                            extractor.seekEntryPosition = extractor.segmentContentPosition + value;
                            return;
                        case 21432:
                            int stereoMode = (int) value;
                            extractor.assertInTrackEntry(id);
                            // StereoMode values other than 0, 1, 3 and 15 leave it at its -1
                            // default.
                            if (stereoMode == 0) {
                                extractor.currentTrack.stereoMode = 0;
                                return;
                            } else if (stereoMode == 1) {
                                // Stereo values map as 0 to 0, 1 to 2, 3 to 1 and 15 to 3.
                                extractor.currentTrack.stereoMode = 2;
                                return;
                            } else if (stereoMode != 3) {
                                if (stereoMode != 15) {
                                    return;
                                }
                                extractor.currentTrack.stereoMode = 3;
                                return;
                            } else {
                                extractor.currentTrack.stereoMode = 1;
                                return;
                            }
                        case 21680:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.displayWidth = (int) value;
                            return;
                        case 21682:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.displayUnit = (int) value;
                            return;
                        case 21690:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.displayHeight = (int) value;
                            return;
                        case 21930:
                            extractor.assertInTrackEntry(id);
                            MatroskaTrack flaggedTrack = extractor.currentTrack;
                            // Like the default flag, forced is true only for a value of exactly 1.
                            if (value == 1) {
                                flag = true;
                            }
                            flaggedTrack.flagForced = flag;
                            return;
                        case 21938:
                            extractor.assertInTrackEntry(id);
                            // Bits per channel also counts as color information for the track.
                            extractor.currentTrack.hasColorInfo = true;
                            extractor.currentTrack.bitsPerChannel = (int) value;
                            return;
                        case 21998:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.maxBlockAdditionId = (int) value;
                            return;
                        case 22186:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.codecDelayNs = value;
                            return;
                        case 22203:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.seekPreRollNs = value;
                            return;
                        case 25188:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.audioBitDepth = (int) value;
                            return;
                        case 30114:
                            // The padding is cleared again when the next block group starts.
                            extractor.blockGroupDiscardPaddingNs = value;
                            return;
                        case 30321:
                            int projectionType = (int) value;
                            extractor.assertInTrackEntry(id);
                            // Projection types 0 to 3 are kept as they are. Any other value leaves
                            // the track's -1 default.
                            if (projectionType == 0) {
                                extractor.currentTrack.projectionType = 0;
                                return;
                            } else if (projectionType == 1) {
                                extractor.currentTrack.projectionType = 1;
                                return;
                            } else if (projectionType != 2) {
                                if (projectionType != 3) {
                                    return;
                                }
                                extractor.currentTrack.projectionType = 3;
                                return;
                            } else {
                                extractor.currentTrack.projectionType = 2;
                                return;
                            }
                        case 2352003:
                            extractor.assertInTrackEntry(id);
                            // Stored as an int, and parseBlockData uses it to space laced
                            // SimpleBlock samples.
                            extractor.currentTrack.defaultSampleDurationNs = (int) value;
                            return;
                        case 2807729:
                            // Stored unscaled. Timecodes read later go through scaleTimecodeToUs.
                            extractor.timecodeScale = value;
                            return;
                        default:
                            switch (id) {
                                case 21945:
                                    int colorRange = (int) value;
                                    extractor.assertInTrackEntry(id);
                                    // Range values other than 1 and 2 leave the range unchanged.
                                    if (colorRange == 1) {
                                        // Range 1 is stored as 2 and range 2 as 1.
                                        extractor.currentTrack.colorRange = 2;
                                        return;
                                    } else if (colorRange != 2) {
                                        return;
                                    } else {
                                        extractor.currentTrack.colorRange = 1;
                                        return;
                                    }
                                case 21946:
                                    int transferCharacteristics = (int) value;
                                    extractor.assertInTrackEntry(id);
                                    int colorTransfer = mediautil.ColorInfo.isoTransferCharacteristicsToColorTransfer(transferCharacteristics);
                                    // A -1 from ColorInfo means no mapping, and the field keeps
                                    // its default.
                                    if (colorTransfer != -1) {
                                        extractor.currentTrack.colorTransfer = colorTransfer;
                                        return;
                                    }
                                    return;
                                case 21947:
                                    extractor.assertInTrackEntry(id);
                                    // The color-info flag is set even when the primaries have no
                                    // mapping.
                                    extractor.currentTrack.hasColorInfo = true;
                                    int colorSpace = mediautil.ColorInfo.isoColorPrimariesToColorSpace((int) value);
                                    if (colorSpace != -1) {
                                        extractor.currentTrack.colorSpace = colorSpace;
                                        return;
                                    }
                                    return;
                                case 21948:
                                    extractor.assertInTrackEntry(id);
                                    extractor.currentTrack.maxContentLuminance = (int) value;
                                    return;
                                case 21949:
                                    extractor.assertInTrackEntry(id);
                                    extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                                    return;
                                // Ids not listed anywhere are ignored.
                                default:
                                    return;
                            }
                    }
                } else if (value != 0) {
                    throw ParserException.createForMalformedContainer(null, "ContentEncodingOrder " + value + " not supported");
                }
            } else if (!extractor.sentSeekMap) {
                extractor.assertInCues(id);
                // Cue positions are taken only before the seek map is sent. Only the first value
                // per CueTrackPositions is kept, because element 183 resets the cue track and
                // positions to -1.
                if (extractor.currentCueClusterPosition == -1) {
                    extractor.currentCueClusterPosition = value;
                }
            }
        } else if (!extractor.sentSeekMap) {
            extractor.assertInCues(id);
            if (extractor.currentCueRelativePosition == -1) {
                extractor.currentCueRelativePosition = value;
            }
        }
    }

    /**
     * Logs the error, then posts an AudioEventTask with the exception and code 8 to the
     * dispatcher's handler. With no handler the error is only logged.
     */
    public void onAudioSinkError(Exception exception) {
        mediautil.Log.e("MediaCodecAudioRenderer", "Audio sink error", exception);
        audiosink.AudioEventDispatcher eventDispatcher = ((audiosink.MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new audiosink.AudioEventTask(eventDispatcher, exception, 8));
        }
    }

    /**
     * A usage of 16 is passed to the builder as 12, and every other value is passed unchanged.
     * Returning this lets calls be chained before createAudioAttributes.
     */
    public DispatchAdapter setUsage(int usage) {
        if (usage == 16) {
            usage = 12;
        }
        ((AudioAttributes.Builder) this.target).setUsage(usage);
        return this;
    }

    /**
     * Skips up to total bytes and returns how many were actually skipped. A negative total skips
     * nothing.
     */
    @Override
    public long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long remaining = total;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(remaining);
            // When skip makes no progress, one byte is read to tell end of stream from a stall.
            // End of stream stops the loop early. Example: total 100 on a stream with 40 bytes
            // left returns 40.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return total - remaining;
    }

    /**
     * Collects the wrapped flow through a WrappingCollector built around the caller's collector.
     */
    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        WrappingCollector wrappedCollector = new WrappingCollector(collector, 1);
        Object result = ((Flow) this.target).collect(wrappedCollector, continuation);
        // A suspended result passes through, and any completed result is replaced by Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return base.Unit.INSTANCE;
    }

    /**
     * Converts the billing result and purchase list to their platform forms, wraps them in one
     * response and sends it as a one-element list over a MessageChannel on the onPurchasesUpdated
     * channel, using the callback API's messenger and codec. The reply goes to a
     * PigeonReplyHandler wrapping a new callback.
     */
    public void sendPurchasesUpdated(billing.BillingResponse billingResult, List list) {
        billing.PlatformBillingResult platformBillingResult = Translator.fromBillingResult(billingResult);
        List purchases = Translator.fromPurchasesList(list);
        PlatformPurchasesResponse purchasesResponse = new PlatformPurchasesResponse(platformBillingResult, purchases);
        billing.PigeonCallback callback = new billing.PigeonCallback(15);
        PigeonCallbackWrapper replyHandler = new PigeonCallbackWrapper(callback, 1);
        billing.InAppPurchaseCallbackApi callbackApi = (billing.InAppPurchaseCallbackApi) this.target;
        callbackApi.getClass();
        String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated".concat("");
        messaging.Codec codec = (messaging.Codec) billing.InAppPurchaseCallbackApi.Companion.getCodec();
        messaging.BinaryMessenger messenger = callbackApi.binaryMessenger;
        new MessageChannel(messenger, channelName, codec, null, 8).send(collections.Lists.listOf(purchasesResponse), new billing.PigeonReplyHandler(replyHandler, channelName, 0));
    }

    /**
     * Delegates to setUsage, so the same 16-to-12 rule applies.
     */
    public DispatchAdapter setUsageValue(int usage) {
        return setUsage(usage);
    }

    /**
     * Handles element starts. Block groups, tracks, cue points and seek entries reset the state
     * that their child elements fill, and the Segment, Cues and Cluster starts record positions or
     * switch cue and seek handling.
     */
    public void onElementStart(long contentPosition, int id, long contentSize) throws ParserException {
        MatroskaTrack track;
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        // The extractor output must be set before any element starts.
        Preconditions.checkNotNull(extractor.extractorOutput);
        if (id != 160) {
            if (id != 174) {
                if (id != 183) {
                    if (id != 187) {
                        if (id == 19899) {
                            // Both seek entry fields are reset so values from an earlier entry
                            // cannot carry over.
                            extractor.seekEntryId = -1;
                            extractor.seekEntryPosition = -1;
                            return;
                        } else if (id == 20533) {
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.hasContentEncryption = true;
                            return;
                        } else if (id == 21968) {
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.hasColorInfo = true;
                            return;
                        } else if (id == 408125543) {
                            long segmentPosition = extractor.segmentContentPosition;
                            // A start is accepted when no segment is recorded yet (-1) or when the
                            // same segment is reached again at the same position. A second segment
                            // at any other position throws.
                            if (segmentPosition == -1 || segmentPosition == contentPosition) {
                                extractor.segmentContentPosition = contentPosition;
                                extractor.segmentContentSize = contentSize;
                                return;
                            }
                            throw ParserException.createForMalformedContainer(null, "Multiple Segment elements not supported");
                        } else if (id != 475249515) {
                            if (id == 524531317 && !extractor.sentSeekMap) {
                                // At the first Cluster, when seeking for cues is off or no cues
                                // position is known, an unseekable seek map of the duration goes
                                // to the output and the seek map counts as sent, ending cue
                                // collection. Otherwise seekForCues is set and the seek map is not
                                // sent yet.
                                if (!extractor.seekForCuesEnabled || extractor.cuesContentPosition == -1) {
                                    extractor.extractorOutput.seekMap(new UnseekableSeekMap(extractor.durationUs));
                                    extractor.sentSeekMap = true;
                                    return;
                                }
                                extractor.seekForCues = true;
                                return;
                            }
                            return;
                        } else if (!extractor.sentSeekMap) {
                            extractor.inCues = true;
                            return;
                        } else {
                            return;
                        }
                    } else if (!extractor.sentSeekMap) {
                        extractor.assertInCues(id);
                        // The cue time is reset to the sentinel at each cue point, before its time
                        // element is read.
                        extractor.currentCueTimeUs = -9223372036854775807L;
                        return;
                    } else {
                        return;
                    }
                } else if (!extractor.sentSeekMap) {
                    extractor.assertInCues(id);
                    // All three cue track fields are reset to -1 so the first-value rule in
                    // parseIntegerElement applies within each entry.
                    extractor.currentCueTrackNumber = -1;
                    extractor.currentCueClusterPosition = -1;
                    extractor.currentCueRelativePosition = -1;
                    return;
                } else {
                    return;
                }
            } else {
                // Every new track starts from these defaults, where -1 marks a value that is not
                // set. Later element handlers overwrite them, and a value they do not map leaves
                // its default here.
                track = new MatroskaTrack();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0f;
                track.projectionPosePitch = 0.0f;
                track.projectionPoseRoll = 0.0f;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0f;
                track.primaryRChromaticityY = -1.0f;
                track.primaryGChromaticityX = -1.0f;
                track.primaryGChromaticityY = -1.0f;
                track.primaryBChromaticityX = -1.0f;
                track.primaryBChromaticityY = -1.0f;
                track.whitePointChromaticityX = -1.0f;
                track.whitePointChromaticityY = -1.0f;
                track.maxMasteringLuminance = -1.0f;
                track.minMasteringLuminance = -1.0f;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0;
                track.seekPreRollNs = 0;
                track.W = false;
                track.flagDefault = true;
                track.language = "eng";
                extractor.currentTrack = track;
                // isWebm is copied when the track starts, so a DocType read later does not change
                // this track.
                track.isWebm = extractor.isWebm;
                return;
            }
        } else {
            // Each block group starts with no reference and no discard padding.
            extractor.blockHasReferenceBlock = false;
            extractor.blockGroupDiscardPaddingNs = 0;
            return;
        }
    }

    /**
     * The general constructor: the caller supplies both the role and the object that the role's
     * methods will cast target to.
     */
    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles string elements: codec id, DocType, track name and language. Every id except DocType
     * needs an open track entry, and unknown ids are ignored.
     */
    public void parseStringElement(int id, String value) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        extractor.getClass();
        if (id != 134) {
            if (id != 17026) {
                if (id == 21358) {
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.name = value;
                } else if (id == 2274716) {
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.language = value;
                }
            } else if (!"webm".equals(value) && !"matroska".equals(value)) {
                // Any DocType other than the two accepted names stops parsing with
                // ParserException.
                throw ParserException.createForMalformedContainer(null, "DocType " + value + " not supported");
            } else {
                // isWebm is true only for "webm". It affects only tracks started after this point.
                extractor.isWebm = value.equals("webm");
            }
        } else {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.codecId = value;
        }
    }
}
