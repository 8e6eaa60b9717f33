// Stand-in for a CameraX closable surface handle, written for this project: whether it is closed.
package video.session;

public class ClosableHandle {
    public boolean closed;
}
