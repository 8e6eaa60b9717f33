// Stand-in for CameraX's UseCaseConfigFactory.CaptureType, written for this project.
package app.camera2;

public enum CaptureKind {
    STILL_CAPTURE,
    STREAM_SHARING
}
