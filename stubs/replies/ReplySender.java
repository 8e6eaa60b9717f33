// Stand-in for the in_app_purchase plug-in's reply helper, written for this project.
package replies;

import java.util.Map;

import listeners.ResultChannel;

public final class ReplySender {
    private ReplySender() {
    }

    public static void send(Map map, ResultChannel channel) {
        channel.success(map);
    }
}
