// Stand-in for an in-app browser's toolbar view, written for this project: its web view, back and
// refresh buttons, controller, and the main-thread handler it posts to.
package browser;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

public class BrowserView {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final WebView webView;
    public BrowserController listener;
    public View backButton;
    public View refreshButton;

    public BrowserView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
