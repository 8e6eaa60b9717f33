// Stand-in for AndroidX's transition effect, written for this project: whether it runs for a pop.
package androidx.fragment.app;

public class TransitionEffect {
    public boolean isPop;
}
