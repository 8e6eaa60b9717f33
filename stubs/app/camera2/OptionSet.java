// Stand-in for CameraX's Config, written for this project: a set of options that can be visited.
package app.camera2;

public interface OptionSet {
    /** Stands in for Config.findOptions with an empty id stem; its only caller passes a DispatchingCallback. */
    void forEachOption(Object visitor);
}
