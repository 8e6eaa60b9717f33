// Stand-in for CameraX's SurfaceConfig stream use case, written for this project.
package app.camera2;

public enum StreamUseCase {
    DEFAULT
}
