// Stand-in for AndroidX's animation effect, written for this project: its animation info (c), which
// knows the operation (a) the effect belongs to.
package androidx.fragment.app;

public class e_2 {
    public final Info c;

    public e_2(D0_2 operation) {
        this.c = new Info(operation);
    }

    /** The animation info of the effect. */
    public static class Info {
        public final D0_2 a;

        public Info(D0_2 operation) {
            this.a = operation;
        }
    }
}
