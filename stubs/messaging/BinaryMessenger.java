// Stand-in for the Flutter engine's binary messenger, written for this project. Messages are passed
// as objects, without a codec. The platform side registers a handler per channel; the Dart side
// is whoever sets dartSide (the start command or a test): sendFromDart delivers to the platform
// handler, send delivers to the Dart side.
package messaging;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger implements Messenger {
    public interface Reply {
        void reply(Object reply);
    }

    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public interface DartSide {
        void onMessage(String channel, Object message, Reply reply);
    }

    private final Map<String, MessageHandler> handlers = new HashMap<>();

    public DartSide dartSide;

    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** From the platform to Dart; dropped while nobody plays the Dart side. */
    public void send(String channel, Object message, Reply reply) {
        DartSide side = dartSide;
        if (side != null) {
            side.onMessage(channel, message, reply);
        }
    }

    /** From Dart to the platform; with no handler registered, the reply is null. */
    public void sendFromDart(String channel, Object message, Reply reply) {
        MessageHandler handler = handlers.get(channel);
        if (handler != null) {
            // The handler runs at once on the caller's thread; the Flutter engine calls it on the
            // platform thread.
            handler.onMessage(message, reply);
        } else if (reply != null) {
            reply.reply(null);
        }
    }
}
