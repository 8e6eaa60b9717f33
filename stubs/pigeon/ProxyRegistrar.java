// Stand-in for the webview plug-in's pigeon proxy API registrar, written for this project: the
// instance manager, the messenger and the codec the generated APIs share.
package pigeon;

import messaging.MessageCodec;

public class ProxyRegistrar {
    public final Object messenger;
    public final Object instanceManager;
    private final MessageCodec codec;

    public ProxyRegistrar(Object messenger, Object instanceManager, MessageCodec codec) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        this.codec = codec;
    }

    public MessageCodec getCodec() {
        return codec;
    }
}
