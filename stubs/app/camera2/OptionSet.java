// Stand-in for CameraX's Config, written for this project: a set of options that can be visited.
package app.camera2;

public interface OptionSet {
    /**
     * Stands in for Config.findOptions with an empty id stem. The visitor is typed Object because
     * its only caller passes an app.camera.DispatchingCallback, whose type comes with issue 11.
     */
    void forEachOption(Object visitor);
}
