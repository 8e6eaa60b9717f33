// Stand-in for CameraX's screen-flash capture task, written for this project: the screen flash it
// drives.
package capture;

import flash.ScreenFlash;

public class ScreenFlashTask {
    public final ScreenFlash screenFlash;

    public ScreenFlashTask(ScreenFlash screenFlash) {
        this.screenFlash = screenFlash;
    }
}
