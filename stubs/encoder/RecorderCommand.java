// Stand-in for the face verification SDK's recorder command, written for this project.
package encoder;

import android.net.Uri;

public class RecorderCommand {
    public enum Type { START, FRAME, FINISH }

    public final Type type;
    public final Uri destination;
    public final VideoFrame frame;

    public RecorderCommand(Type type, Uri destination, VideoFrame frame) {
        this.type = type;
        this.destination = destination;
        this.frame = frame;
    }
}
