// Stand-in for a listener interface of the bundled plug-ins, written for this project: told to
// update.
package L;

public interface c_2 {
    void e();
}
