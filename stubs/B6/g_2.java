// Stand-in for a Kotlin lambda of the in-app purchase plug-in, written for this project: the
// callback a pigeon call is given; kind picks the lambda body in the library.
package B6;

public class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
