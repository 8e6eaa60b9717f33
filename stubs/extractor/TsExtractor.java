// Stand-in for ExoPlayer's TS extractor, written for this project: its mode, its payload readers
// by PID and the number of program map tables still to read.
package extractor;

import android.util.SparseArray;

public final class TsExtractor {
    public final int mode;
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
    public int remainingPmts;

    public TsExtractor(int mode) {
        this.mode = mode;
    }
}
