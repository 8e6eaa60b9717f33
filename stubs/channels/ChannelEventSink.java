// Stand-in for Flutter's event sink of an event channel, written for this project: what it is
// given goes to the Dart side's stream.
package channels;

public interface ChannelEventSink extends EventSink {
    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
