// Stand-in for Flutter's BasicMessageChannel as the pigeon code names it, written for this project.
// Messages travel as objects over the messenger stand-in, so the codec is kept but not applied.
package camera.internal;

import messaging.BinaryMessenger;
import messaging.Codec;
import messaging.Messenger;

public class MessageChannel {
    private final Messenger messenger;
    private final String name;
    private final Codec codec;

    /** taskQueue and defaults (the Kotlin default-argument mask) are accepted and not used. */
    public MessageChannel(Messenger messenger, String name, Codec codec, Object taskQueue, int defaults) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** A null handler unregisters the channel. */
    public void setMessageHandler(BinaryMessenger.MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public void send(Object message, BinaryMessenger.Reply reply) {
        messenger.send(name, message, reply);
    }
}
