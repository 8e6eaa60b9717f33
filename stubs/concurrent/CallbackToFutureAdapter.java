// Stand-in for AndroidX's CallbackToFutureAdapter, written for this project: a future whose
// completer goes to a resolver.
package concurrent;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /** A new future whose completer goes to the resolver; a resolver that throws fails the future. */
    public static CompleterFuture getFuture(Resolver resolver) {
        Completer completer = new Completer();
        try {
            // The returned tag is dropped here, whereas AndroidX keeps it to describe the future.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
