// Stand-in for the reply lambda of the in-app purchase plug-in's pigeon calls, written for this
// project: it receives Dart's answer on the named channel; kind picks the lambda body in the
// library. The purchases callback does nothing with the answer.
package W5;

import T5.l0_2;
import messaging.BinaryMessenger;

public class e_2 implements BinaryMessenger.Reply {
    public final l0_2 callback;
    public final String channelName;
    public final int kind;

    public e_2(l0_2 callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
    }
}
