// Stand-in for Flutter's EventChannel.EventSink, written for this project.
package channels;

/**
 * Declares no success, error or endOfStream, unlike Flutter's EventSink.
 */
public interface EventSink {
}
