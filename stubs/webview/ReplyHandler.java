// Stand-in for the webview_flutter_android plug-in's reply lambdas for Flutter API calls, written for
// this project. The callbacks the pieces pass here ignore the outcome, so the answer is dropped.
package webview;

import app.collections.ReplyCallback;
import messaging.BinaryMessenger;

public class ReplyHandler implements BinaryMessenger.Reply {
    private final ReplyCallback callback;
    private final int kind;

    public ReplyHandler(ReplyCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
    }
}
