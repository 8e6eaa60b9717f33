// Stand-in for ExoPlayer's media period queue update, written for this project: the analytics
// collector it updates.
package player;

import analytics.AnalyticsCollector;

public class QueueUpdateTask {
    public final AnalyticsCollector analyticsCollector;

    public QueueUpdateTask(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
