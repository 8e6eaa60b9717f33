// Stand-in for CameraX's UseCaseConfig.Builder, written for this project.
package app.camera2;

public interface SettingsBuilder {
    UseCaseSettings buildConfig();
}
