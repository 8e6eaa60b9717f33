// Stand-in for a concurrent-futures completer, written for this project: it keeps the first
// failure it is given.
package k0;

public class i_2 {
    public Throwable failure;

    public boolean c(Throwable throwable) {
        if (failure != null) {
            return false;
        }
        failure = throwable;
        return true;
    }
}
