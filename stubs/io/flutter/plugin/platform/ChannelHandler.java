// Stand-in for the platform views channel handler of Flutter's platform views controllers,
// written for this project: a plain handler that knows its controller (primary).
package io.flutter.plugin.platform;

import plugins.PlatformViewCreationRequest;
import plugins.PlatformViewResizeRequest;
import plugins.PlatformViewTouch;
import plugins.PlatformViewsHandler;
import resize.ResizeCallback;

public class ChannelHandler implements PlatformViewsHandler {
    public final Object primary;

    public ChannelHandler(Object controller) {
        primary = controller;
    }

    @Override
    public void createForPlatformViewLayer(PlatformViewCreationRequest request) {
    }

    /** The texture id, here the view id. */
    @Override
    public long createForTextureLayer(PlatformViewCreationRequest request) {
        return request.viewId;
    }

    @Override
    public void dispose(int viewId) {
    }

    @Override
    public void resize(PlatformViewResizeRequest request, ResizeCallback callback) {
    }

    @Override
    public void offset(int viewId, double top, double left) {
    }

    @Override
    public void onTouch(PlatformViewTouch touch) {
    }

    @Override
    public void setDirection(int viewId, int direction) {
    }

    @Override
    public void clearFocus(int viewId) {
    }

    @Override
    public void synchronizeToNativeViewHierarchy(boolean yes) {
    }
}
