// Stand-in for Alipay's dynamic configuration, written for this project.
package config;

public class DynamicConfig {
    private static final DynamicConfig INSTANCE = new DynamicConfig();

    public volatile boolean timeoutCallbackEnabled;

    public static DynamicConfig getInstance() {
        return INSTANCE;
    }
}
