// Stand-in for AndroidX's CallbackToFutureAdapter.Completer, written for this project: it completes
// its future once.
package concurrent;

public class Completer {
    private final CompleterFuture future;

    private Completer(CompleterFuture future) {
        this.future = future;
    }

    /** A new future whose completer goes to the resolver; a resolver that throws fails the future. */
    public static CompleterFuture start(Resolver resolver) {
        CompleterFuture future = new CompleterFuture();
        try {
            resolver.attachCompleter(new Completer(future));
        } catch (Exception e) {
            future.fail(e);
        }
        return future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }
}
