// Stand-in for a plug-in object that notifies its Dart side (b0), written for this project. Nobody
// listens here, so a notification goes nowhere.
package S4;

public class h_2 {
    public final Notifier b0 = new Notifier();

    /** Sends a named event to the Dart side. */
    public static class Notifier {
        public void b(Object target, String event, Object arguments, Object callback, int mask) {
        }
    }
}
