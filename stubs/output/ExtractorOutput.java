// Stand-in for ExoPlayer's ExtractorOutput, written for this project: it receives the seek map.
package output;

import extractor.UnseekableSeekMap;

public interface ExtractorOutput {
    void seekMap(UnseekableSeekMap seekMap);
}
