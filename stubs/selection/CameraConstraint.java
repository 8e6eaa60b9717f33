// Stand-in for the second criterion of CameraX's resolution selection in the default capture
// config, written for this project: its default value.
package selection;

public final class CameraConstraint {
    public static final CameraConstraint DEFAULT = new CameraConstraint();
}
