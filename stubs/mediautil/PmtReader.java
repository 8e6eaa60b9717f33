// Stand-in for ExoPlayer's TS program map table reader, written for this project: the extractor
// and the PID it reads.
package mediautil;

import extractor.TsExtractor;

public final class PmtReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
