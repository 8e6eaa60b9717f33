// Stand-in for a library's feature flags, written for this project.
package config;

public class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    public volatile boolean lookupEnabled;

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }
}
