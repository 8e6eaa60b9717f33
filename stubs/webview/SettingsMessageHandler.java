// Stand-in for the WebSettings channel handlers of the webview_flutter_android plug-in, written for
// this project: the operation is passed to the API and its answer comes back as pigeon's
// one-element success list.
package webview;

import java.util.Collections;
import java.util.List;

import messaging.BinaryMessenger;

public class SettingsMessageHandler implements BinaryMessenger.MessageHandler {
    private final WebSettingsHostApi api;
    private final int operation;

    public SettingsMessageHandler(WebSettingsHostApi api, int operation) {
        this.api = api;
        this.operation = operation;
    }

    @Override
    public void onMessage(Object message, BinaryMessenger.Reply reply) {
        // A throw from handle escapes; pigeon's handlers reply with it wrapped instead.
        reply.reply(Collections.singletonList(api.handle(operation, (List<?>) message)));
    }
}
