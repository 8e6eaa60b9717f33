// Stand-in for a library's shared worker singleton created with a mode, written for this project.
package shared;

public class ModeWorker {
    public static ModeWorker instance;

    private final int mode;

    public ModeWorker(int mode) {
        this.mode = mode;
    }
}
