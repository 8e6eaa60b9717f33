// Stand-in for CameraX's SurfaceConfig.ConfigType, written for this project.
package app.camera2;

public enum ConfigType {
    YUV,
    JPEG,
    JPEG_R,
    RAW,
    PRIV
}
