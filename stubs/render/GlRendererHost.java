// Stand-in for CameraX's OpenGL renderer host, written for this project. There is no GL thread
// here, so a task runs at once on the caller's thread.
package render;

public class GlRendererHost {
    public void runOnGlThread(Runnable task, Runnable onRejected) {
        task.run();
    }
}
