// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver, written for this project.
package concurrent;

public interface Resolver {
    Object attachCompleter(CameraErrorSink completer);
}
