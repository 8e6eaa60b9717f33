// Stand-in for AndroidX's FragmentTransitionImpl, written for this project.
package androidx.fragment.app;

public class FragmentTransitionImpl {
}
