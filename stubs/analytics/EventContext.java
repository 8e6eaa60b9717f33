// Stand-in for ExoPlayer's AnalyticsListener.EventTime, written for this project.
package analytics;

import shared.MediaTimeline;

import mediasource.MediaPeriodId;

public final class EventContext {
    public final MediaTimeline timeline;
    public final MediaPeriodId periodKey;

    public EventContext(MediaTimeline timeline, MediaPeriodId periodKey) {
        this.timeline = timeline;
        this.periodKey = periodKey;
    }
}
