// Stand-in for ExoPlayer's analytics collector, written for this project: the player it watches and
// its media period queue tracker. Media events reach no analytics listener here.
package analytics;

import mediaevents.MediaEventListener;
import mediasource.MediaPeriodId;
import player.MediaLoadInfo;
import playerapi.PlayerApi;
import source.LoadData;

public class AnalyticsCollector implements MediaEventListener {
    public PlayerApi player;
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    @Override
    public void onMediaLoadData(int windowIndex, MediaPeriodId periodId, LoadData loadData) {
    }

    @Override
    public void onMediaError(int windowIndex, MediaPeriodId periodId, Exception error) {
    }

    @Override
    public void onMediaEvent(int windowIndex, MediaPeriodId periodId, MediaLoadInfo loadInfo) {
    }
}
