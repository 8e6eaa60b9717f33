// Stand-in for the CameraX use case that takes pictures from a shared stream, written for this
// project: the holder of its stream.
package app.camera2;

public final class PictureTaker {
    public final Object streamHolder;

    public PictureTaker(Object streamHolder) {
        this.streamHolder = streamHolder;
    }
}
