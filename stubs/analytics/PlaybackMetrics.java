// Stand-in for ExoPlayer's MediaMetricsListener, written for this project: its session tracker and
// the pending format updates per track kind.
package analytics;

import events.EventRecord;

public final class PlaybackMetrics {
    public final SessionTracker sessionTracker;
    public EventRecord pendingVideoFormat;
    public EventRecord pendingAudioFormat;
    public EventRecord pendingTextFormat;

    public PlaybackMetrics(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }
}
