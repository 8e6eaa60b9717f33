// Stand-in for Flutter's EventChannel sink implementation, written for this project.
package channels;

public class EventSinkImplementation implements EventSink {
}
