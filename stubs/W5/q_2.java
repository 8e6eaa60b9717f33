// Stand-in for the in-app purchase plug-in's PlatformBillingResult, written for this project.
package W5;

public class q_2 {
    public final int responseCode;
    public final String debugMessage;

    public q_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
