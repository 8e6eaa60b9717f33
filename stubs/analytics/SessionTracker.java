// Stand-in for ExoPlayer's PlaybackSessionManager, written for this project: the session id of a
// media period in a timeline.
package analytics;

import shared.MediaTimeline;

import mediasource.MediaPeriodId;

public interface SessionTracker {
    String sessionIdFor(MediaTimeline timeline, MediaPeriodId periodKey);
}
