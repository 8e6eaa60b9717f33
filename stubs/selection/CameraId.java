// Stand-in for the first criterion of CameraX's resolution selection in the default capture
// config, written for this project: its default value.
package selection;

public final class CameraId {
    public static final CameraId DEFAULT = new CameraId();
}
