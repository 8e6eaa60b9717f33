// Stand-in for the reply lambda of the in-app purchase plug-in's pigeon calls, written for this
// project: it receives Dart's answer on the named channel; kind picks the lambda body in the
// library. The purchases callback does nothing with the answer.
package billing;

import messaging.BinaryMessenger;

public class PigeonReplyHandler implements BinaryMessenger.Reply {
    public final PigeonCallbackWrapper callback;
    public final String channelName;
    public final int kind;

    public PigeonReplyHandler(PigeonCallbackWrapper callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
    }
}
