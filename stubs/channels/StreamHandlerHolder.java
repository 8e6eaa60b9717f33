// Stand-in for a plug-in stream handler holder, written for this project: the stream owner.
package channels;

public class StreamHandlerHolder {
    public final StreamOwner owner;

    public StreamHandlerHolder(StreamOwner owner) {
        this.owner = owner;
    }
}
