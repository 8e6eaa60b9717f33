// Stand-in for Play Billing's BillingResult, written for this project.
package x3;

public class d_2 {
    public final int responseCode;
    public final String debugMessage;

    public d_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
