/*
 * Holds one OptionSet fixed at construction and returns it unchanged from ConfigHolder.getConfig.
 */
package app.camera;

import app.camera2.ConfigHolder;
import app.camera2.OptionSet;

public class ConfigWrapper implements ConfigHolder {
    public final OptionSet config;

    public ConfigWrapper(OptionSet config) {
        this.config = config;
    }

    @Override
    public final OptionSet getConfig() {
        return this.config;
    }
}
