// Stand-in for CameraX's ReadableConfig, written for this project.
package app.camera2;

public interface ConfigHolder {
    OptionSet getConfig();
}
