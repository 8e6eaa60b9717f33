// Stand-in for ExoPlayer's TS section payload reader, written for this project.
package extractor;

import output.ExtractorOutput;
import parsing.ParsableByteArray;
import parsing.TimestampAdjuster;

public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray sectionData);
}
