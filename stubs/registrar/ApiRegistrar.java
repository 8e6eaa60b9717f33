// Stand-in for the webview_flutter_android plug-in's pigeon proxy API registrar, written for this
// project. instanceManager and messenger hold the plug-in's InstanceManager and BinaryMessenger.
package registrar;

import messaging.Codec;

public abstract class ApiRegistrar {
    public Object instanceManager;
    public Object messenger;

    public abstract Codec getCodec();
}
