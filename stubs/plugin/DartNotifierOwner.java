// Stand-in for a plug-in object that notifies its Dart side, written for this project. Nobody
// listens here, so a notification goes nowhere.
package plugin;

public class DartNotifierOwner {
    public final Notifier notifier = new Notifier();

    /** Sends a named event to the Dart side. */
    public static class Notifier {
        public void send(Object target, String event, Object arguments, Object callback, int mask) {
        }
    }
}
