// Stand-in for CameraX's ScreenFlashListener, written for this project.
package flash;

public interface ScreenFlashListener {
}
