// Stand-in for CameraX's UseCaseConfig, written for this project: its surface-occupancy priority
// and capture-type options.
package app.camera2;

public interface UseCaseSettings {
    ConfigOption PRIORITY = new ConfigOption("useCase.surfaceOccupancyPriority");
    ConfigOption CAPTURE_KIND = new ConfigOption("useCase.captureType");
}
