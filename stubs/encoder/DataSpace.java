// Stand-in for CameraX's VideoEncoderDataSpace, written for this project: the unspecified data space
// and the one used instead of it when the codec default is wrong.
package encoder;

public final class DataSpace {
    public static final DataSpace UNSPECIFIED = new DataSpace();
    public static final DataSpace FALLBACK = new DataSpace();

    private DataSpace() {
    }
}
