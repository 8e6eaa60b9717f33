// Stand-in for a plug-in's result wrapper, written for this project: delegate holds the Flutter
// method result it forwards to.
package channel;

public class ReceiverCallback {
    public Object delegate;
}
