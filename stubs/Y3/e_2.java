// Stand-in for a plug-in stream owner, written for this project: its current event sink adapter
// (X), and G, which acts on a change of X. Nothing listens to the stream here, so G does nothing.
package Y3;

public class e_2 {
    public Object X;

    public void G() {
    }
}
