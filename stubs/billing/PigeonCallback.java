// Stand-in for a Kotlin lambda of the in-app purchase plug-in, written for this project: the
// callback a pigeon call is given; kind picks the lambda body in the library.
package billing;

public class PigeonCallback {
    public final int kind;

    public PigeonCallback(int kind) {
        this.kind = kind;
    }
}
