// Stand-in for ExoPlayer's media source event dispatcher, written for this project: the window and
// period its events are about.
package mediaevents;

import mediasource.MediaPeriodId;

/**
 * Keeps no listeners, unlike ExoPlayer's dispatcher.
 */
public class EventTarget {
    public final int windowIndex;
    public final MediaPeriodId periodId;

    public EventTarget(int windowIndex, MediaPeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
