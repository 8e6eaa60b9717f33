// Stand-in for ExoPlayer's TS section reader, written for this project: it holds the reader its
// sections go to.
package extractor;

import mediautil.PmtReader;

public final class SectionReader {
    public final PmtReader reader;

    public SectionReader(PmtReader reader) {
        this.reader = reader;
    }
}
