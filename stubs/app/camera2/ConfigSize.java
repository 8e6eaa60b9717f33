// Stand-in for CameraX's SurfaceConfig.ConfigSize, written for this project.
package app.camera2;

public enum ConfigSize {
    S720P_16_9,
    S1080P_4_3,
    S1080P_16_9,
    S1440P_16_9,
    UHD,
    X_VGA
}
