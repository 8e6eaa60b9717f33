// Stand-in for a set of small library pieces, written for this project: kind 13 is ExoPlayer's
// manifest parser that filters what the wrapped parser gives by stream keys; kind 22 is a stage
// of a pipeline.
package app.adapter;

import java.util.List;

import upstream.Parser;

public final class CompositeHandler implements Parser {
    public final int kind;
    public final Parser parser;
    public final List streamKeys;

    public CompositeHandler(int kind) {
        this(null, kind, null, false);
    }

    public CompositeHandler(Parser parser, int kind, List streamKeys, boolean unused) {
        this.kind = kind;
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
