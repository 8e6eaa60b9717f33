// Stand-in for the in-app purchase plug-in's reply helper, written for this project: it answers
// the Dart side's callback with the value.
package billing;

import plugin.ResultCallback;

public final class ReplySender {
    private ReplySender() {
    }

    public static void send(Object value, ResultCallback callback) {
        callback.success(value);
    }
}
