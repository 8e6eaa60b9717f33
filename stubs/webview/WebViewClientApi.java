// Stand-in for the webview_flutter_android plug-in's pigeon API for WebViewClient, written for this
// project.
package webview;

import pigeon.ProxyRegistrar;

public class WebViewClientApi {
    public ProxyRegistrar registrar;
}
