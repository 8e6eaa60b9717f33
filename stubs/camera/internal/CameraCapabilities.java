// Stand-in for what a CameraX surface request tells of its camera's output (the dynamic range),
// written for this project.
package camera.internal;

public final class CameraCapabilities {
    private final boolean yuvCapable;

    public CameraCapabilities(boolean yuvCapable) {
        this.yuvCapable = yuvCapable;
    }

    public boolean isYuvCapable() {
        return yuvCapable;
    }
}
