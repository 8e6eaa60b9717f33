// Stand-in for Flutter's EventChannel.EventSink, written for this project.
package O5;

public interface g_2 {
}
