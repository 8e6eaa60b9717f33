// Stand-in for ExoPlayer's AnalyticsListener.EventTime, written for this project.
package analytics;

import shared.MediaTimeline;

import source.PeriodKey;

public final class EventContext {
    public final MediaTimeline timeline;
    public final PeriodKey periodKey;

    public EventContext(MediaTimeline timeline, PeriodKey periodKey) {
        this.timeline = timeline;
        this.periodKey = periodKey;
    }
}
