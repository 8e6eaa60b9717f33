// Stand-in for the webview plug-in's AndroidWebkitError, written for this project: the failure that
// a pigeon callback receives, with the code, message and details of a FlutterError.
package webview;

public class AndroidWebkitError extends RuntimeException {
    public final String code;
    public final Object details;

    public AndroidWebkitError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
