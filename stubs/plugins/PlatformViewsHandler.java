// Stand-in for Flutter's PlatformViewsChannel.PlatformViewsHandler, written for this project.
package plugins;

import resize.ResizeCallback;

/**
 * Operations an implementer performs on platform views, most addressed by an integer view id or by
 * a request that carries one.
 */
public interface PlatformViewsHandler {
    void createForPlatformViewLayer(PlatformViewCreationRequest request);

    long createForTextureLayer(PlatformViewCreationRequest request);

    void dispose(int viewId);

    void resize(PlatformViewResizeRequest request, ResizeCallback callback);

    void offset(int viewId, double top, double left);

    void onTouch(PlatformViewTouch touch);

    void setDirection(int viewId, int direction);

    void clearFocus(int viewId);

    void synchronizeToNativeViewHierarchy(boolean yes);
}
