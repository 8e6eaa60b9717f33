// Stand-in for the names of CameraX's CameraState.Type as the shrinker codes it (1 to 5), written
// for this project.
package camera.internal;

public final class CameraStateTypes {
    private static final String[] NAMES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};

    private CameraStateTypes() {
    }

    public static String nameOf(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
