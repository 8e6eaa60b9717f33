// Stand-in for a plug-in's result callback that forwards to the callback it wraps, written for this
// project. delegate holds the wrapped ReceiverCallback.
package channel;

public abstract class ReceiverCallback {
    public Object delegate;

    public abstract void success(Object result);
}
