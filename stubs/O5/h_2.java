// Stand-in for Flutter's EventChannel sink implementation, written for this project.
package O5;

import channels.EventSink;

public class h_2 implements EventSink {
}
