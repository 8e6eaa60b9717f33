// Stand-in for ExoPlayer's MatroskaExtractor, written for this project: the parse state the element
// handlers use, and the helpers they call. Samples are not written anywhere: their bytes are
// skipped and their metadata dropped.
package extractor;

import android.util.SparseArray;

import java.io.IOException;

import output.ExtractorOutput;
import parsing.ParserException;
import parsing.ParsableByteArray;

public class MatroskaExtractor {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<MatroskaTrack> tracks = new SparseArray<>();
    public boolean seekForCuesEnabled;
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray supplementalData = new ParsableByteArray(0);
    public long segmentContentSize = -1;
    public long segmentContentPosition = -1;
    /** The timecode scale in nanoseconds; Matroska's default is 1,000,000. */
    public long timecodeScale = 1000000;
    public long durationTimecode = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public boolean isWebm;
    public MatroskaTrack currentTrack;
    public boolean sentSeekMap;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1;
    /** Set when the Cues element starts before the seek map is sent. */
    public boolean inCues;
    public long currentCueTimeUs = -9223372036854775807L;
    public int currentCueTrackNumber = -1;
    public long currentCueClusterPosition = -1;
    public long currentCueRelativePosition = -1;
    public boolean seekForCues;
    public long cuesContentPosition = -1;
    public long clusterTimecodeUs;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs = -9223372036854775807L;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;
    public ExtractorOutput extractorOutput;

    /** Ensures the scratch array holds required bytes, reading the missing ones. */
    public void readScratch(ExtractorInput input, int required) throws IOException {
        if (scratch.limit >= required) {
            return;
        }
        if (scratch.data.length < required) {
            byte[] grown = new byte[Math.max(scratch.data.length * 2, required)];
            System.arraycopy(scratch.data, 0, grown, 0, scratch.limit);
            scratch.data = grown;
        }
        input.readFully(scratch.data, scratch.limit, required - scratch.limit);
        scratch.limit = required;
    }

    /** A timecode in microseconds. */
    public long scaleTimecodeToUs(long timecode) {
        // A plain multiply here; ExoPlayer scales with overflow-aware arithmetic and fails while
        // the scale is unset.
        return timecode * timecodeScale / 1000;
    }

    /** Takes a sample of size bytes for the track and returns how many bytes it used. */
    public int writeSampleData(ExtractorInput input, MatroskaTrack track, int size, boolean isBlockGroup) throws IOException {
        input.skipFully(size);
        return size;
    }

    /** Commits a sample's metadata; there is no output to commit to here. */
    public void commitSampleToOutput(MatroskaTrack track, long timeUs, int flags, int size, int offset) {
    }

    /** Fails unless a track entry is being read. */
    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Cue elements are not collected here, so there is nothing to check. */
    public void assertInCues(int id) {
    }
}
