// Stand-in for Flutter's platform view creation request, written for this project.
package plugins;

public final class PlatformViewCreationRequest {
    public final int viewId;

    public PlatformViewCreationRequest(int viewId) {
        this.viewId = viewId;
    }
}
