// Stand-in for Flutter's platform view resize request, written for this project.
package plugins;

public final class PlatformViewResizeRequest {
    public final int viewId;

    public PlatformViewResizeRequest(int viewId) {
        this.viewId = viewId;
    }
}
