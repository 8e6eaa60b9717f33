// Stand-in for Flutter's BasicMessageChannel as the pigeon code builds it, written for this
// project: messages go out on the named channel through the engine's messenger, which passes them
// as objects, so the codec is not needed.
package camera.internal;

import messaging.BinaryMessenger;
import messaging.MessageCodec;

public class BasicChannel {
    private final BinaryMessenger messenger;
    private final String name;

    /** taskQueue and the default-argument mask come from the Kotlin constructor and are unused. */
    public BasicChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue, int mask) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(Object message, BinaryMessenger.Reply reply) {
        messenger.send(name, message, reply);
    }
}
