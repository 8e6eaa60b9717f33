// Stand-in for CameraX's ImageCapture.ScreenFlash, written for this project: the UI that lights the
// screen until a deadline.
package flash;

public interface ScreenFlash {
    void apply(long expirationTimeMillis, ScreenFlashListener listener);
}
