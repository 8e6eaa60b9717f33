// Stand-in for an animated-image frame loader, written for this project: its request manager and
// the ready-frame step (plain: it draws nothing).
package frameloader;

public class FrameLoader {
    public interface RequestManager {
        void clear(DelayTarget target);
    }

    public RequestManager requestManager;

    public void onFrameReady(DelayTarget target) {
    }
}
