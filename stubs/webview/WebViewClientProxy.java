// Stand-in for the webview_flutter_android plug-in's WebViewClient proxy, written for this project.
package webview;

public class WebViewClientProxy {
    public WebViewClientApi api;
}
