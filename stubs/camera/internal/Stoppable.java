// Stand-in for a CameraX component that can be stopped, written for this project.
package camera.internal;

public interface Stoppable {
    void stop();
}
