// Stand-in for ExoPlayer's MediaSourceEventListener, written for this project.
package mediaevents;

import mediasource.MediaPeriodId;
import player.MediaLoadInfo;
import source.LoadData;

public interface MediaEventListener {
    void onMediaLoadData(int windowIndex, MediaPeriodId periodId, LoadData loadData);

    void onMediaError(int windowIndex, MediaPeriodId periodId, Exception error);

    void onMediaEvent(int windowIndex, MediaPeriodId periodId, MediaLoadInfo loadInfo);
}
