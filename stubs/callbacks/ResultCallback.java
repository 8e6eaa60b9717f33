// Stand-in for the webview_flutter_android plug-in's merged result lambdas, told apart by kind,
// written for this project.
package callbacks;

public class ResultCallback {
    private final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }
}
