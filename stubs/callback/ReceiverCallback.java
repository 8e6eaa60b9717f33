// Stand-in for a Flutter plug-in's method result, written for this project: receives the value a
// call answers with.
package callback;

public interface ReceiverCallback {
    void success(Object result);
}
