// Stand-in for Flutter's EventChannel.StreamHandler, written for this project.
package O5;

public interface i_2 {
    void onListen(Object arguments, g_2 eventSink);

    void onCancel(Object arguments);
}
