// Stand-in for the Flutter engine's BinaryMessenger as the plug-ins' pigeon code names it, written
// for this project. The engine stand-in's messaging.BinaryMessenger implements it, so the channels
// the pigeon set-ups create register on the engine's messenger.
package messaging;

public interface Messenger {
    void setMessageHandler(String channel, BinaryMessenger.MessageHandler handler);

    void send(String channel, Object message, BinaryMessenger.Reply reply);
}
