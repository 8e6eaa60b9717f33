// Stand-in for ExoPlayer's media period queue tracker, written for this project: the queued
// periods, which one plays, is read and is current, and the timeline it last saw.
package analytics;

import com.google.common.collect.ImmutableList;

import mediasource.MediaPeriodId;
import playerapi.PlayerApi;

public class PeriodQueueTracker {
    public ImmutableList queue = ImmutableList.of();
    public MediaPeriodId playingPeriod;
    public MediaPeriodId readingPeriod;
    public MediaPeriodId currentPeriod;
    public Object period;
    public Object timeline;

    /** The period the player is in: the head of the queue, or none while the queue is empty. */
    public static MediaPeriodId findCurrentPeriod(PlayerApi player, ImmutableList queue, MediaPeriodId playingPeriod, Object period) {
        // Ignores player, playingPeriod and period; ExoPlayer matches the queue against the
        // player's current period.
        return queue.isEmpty() ? null : (MediaPeriodId) queue.get(0);
    }

    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
