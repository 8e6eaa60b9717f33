// Stand-in for CameraX's Config, written for this project: a set of options, each read with a
// default for a key that is not set, and visited one by one.
package app.camera2;

import app.camera.DispatchingCallback;

public interface OptionSet {
    Object retrieveOption(ConfigOption option, Object valueIfMissing);

    /** Stands in for Config.findOptions with an empty id stem: offers each option to the visitor until it answers false. */
    void forEachOption(DispatchingCallback visitor);
}
