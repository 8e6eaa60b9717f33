// Stand-in for Flutter's platform view touch, written for this project.
package plugins;

public final class PlatformViewTouch {
    public final int viewId;

    public PlatformViewTouch(int viewId) {
        this.viewId = viewId;
    }
}
