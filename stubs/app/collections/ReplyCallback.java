// Stand-in for a Kotlin lambda of the webview plug-in, written for this project: the callback a
// pigeon call is given; kind picks the lambda body in the library.
package app.collections;

public class ReplyCallback {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }
}
