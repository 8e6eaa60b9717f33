// Stand-in for the webview_flutter_android plug-in's pigeon API for WebSettings, written for this
// project. handle answers the call that the channel of the given operation carries.
package webview;

import java.util.List;

import registrar.ApiRegistrar;

public abstract class WebSettingsHostApi {
    public ApiRegistrar apiRegistrar;

    public abstract Object handle(int operation, List<?> args);
}
