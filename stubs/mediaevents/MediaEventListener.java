// Stand-in for ExoPlayer's MediaSourceEventListener, written for this project.
package mediaevents;

import mediasource.MediaPeriodId;

public interface MediaEventListener {
    void onMediaLoadData(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData);

    void onMediaError(int windowIndex, MediaPeriodId periodId, Exception error);
}
