// Stand-in for a Kotlin lambda wrapper of the in-app purchase plug-in, written for this project: it
// wraps the callback of a pigeon call; kind picks the lambda body in the library.
package T5;

import B6.g_2;

public class l0_2 {
    public final g_2 callback;
    public final int kind;

    public l0_2(g_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
