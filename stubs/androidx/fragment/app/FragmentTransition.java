// Stand-in for AndroidX's FragmentTransition, written for this project: its platform transition
// implementation.
package androidx.fragment.app;

public final class FragmentTransition {
    public static final FragmentTransitionImpl PLATFORM_IMPL = new FragmentTransitionImpl();

    private FragmentTransition() {
    }
}
