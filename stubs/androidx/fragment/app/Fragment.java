// Stand-in for AndroidX's Fragment, written for this project: the shared-element callback it sets
// for entering (none here).
package androidx.fragment.app;

public class Fragment {
    public Object getEnterTransitionCallback() {
        // Always null; AndroidX returns the callback set by setEnterSharedElementCallback.
        return null;
    }
}
