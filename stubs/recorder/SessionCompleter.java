// Stand-in for a VideoEncoderSession future resolver, written for this project: kind 0 is the ready
// to release future, kind 1 the released future; it keeps the completer it is given.
package recorder;

import concurrent.Completer;
import concurrent.Resolver;
import video.session.EncoderSession;

public class SessionCompleter implements Resolver {
    public final EncoderSession session;
    public final int kind;
    public Completer completer;

    public SessionCompleter(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        this.completer = completer;
        return (kind == 0 ? "ReadyToReleaseFuture " : "ReleasedFuture ") + session;
    }
}
