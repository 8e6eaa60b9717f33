// Stand-in for Flutter's EventChannel.StreamHandler, written for this project.
package channels;

public interface StreamHandler {
    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
}
