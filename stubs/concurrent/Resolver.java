// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver, written for this project: it is handed
// the completer of a new future and returns a tag for it.
package concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer) throws Exception;
}
