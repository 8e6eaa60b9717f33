// Stand-in for CameraX's pending encoder input buffer future, written for this project.
package encoder;

public class BufferFuture {
}
