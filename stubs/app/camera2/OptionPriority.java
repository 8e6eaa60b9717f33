// Stand-in for CameraX's Config.OptionPriority, written for this project.
package app.camera2;

public enum OptionPriority {
    /**
     * CameraX has more priorities, OPTIONAL among them.
     */
    REQUIRED
}
