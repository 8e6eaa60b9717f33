// Stand-in for the holder of a library's main-thread worker singleton, written for this project.
package shared;

public final class MainThreadWorkerHolder {
    public static MainThreadWorker instance;
}
