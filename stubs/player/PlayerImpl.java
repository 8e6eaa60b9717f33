// Stand-in for ExoPlayer's player implementation, written for this project: its analytics collector
// and the timeline it plays.
package player;

import analytics.AnalyticsCollector;
import playerapi.PlayerApi;

public class PlayerImpl implements PlayerApi {
    public AnalyticsCollector analyticsCollector;
    public Object currentTimeline;

    public Object getCurrentTimeline() {
        return currentTimeline;
    }
}
