// Stand-in for CameraX's effects renderer, written for this project. There is no GL thread here,
// so a task runs at once on the caller's thread.
package effects;

public class EffectRenderer {
    public void runOnGlThread(Runnable task, Runnable onRejected) {
        task.run();
    }
}
