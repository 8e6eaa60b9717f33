// Stand-in for AndroidX's FragmentTransition, written for this project: its platform transition
// implementation (a).
package androidx.fragment.app;

public final class r0_2 {
    public static final w0_2 a = new w0_2();

    private r0_2() {
    }
}
