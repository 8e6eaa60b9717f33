// Stand-in for AndroidX's transition effect, written for this project: whether it runs for a pop
// (o).
package androidx.fragment.app;

public class n_2 {
    public boolean o;
}
