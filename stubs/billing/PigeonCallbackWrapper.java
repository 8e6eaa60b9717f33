// Stand-in for a Kotlin lambda wrapper of the in-app purchase plug-in, written for this project: it
// wraps the callback of a pigeon call; kind picks the lambda body in the library.
package billing;


public class PigeonCallbackWrapper {
    public final PigeonCallback callback;
    public final int kind;

    public PigeonCallbackWrapper(PigeonCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
