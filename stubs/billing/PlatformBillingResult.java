// Stand-in for the in-app purchase plug-in's PlatformBillingResult, written for this project.
package billing;

public class PlatformBillingResult {
    public final int responseCode;
    public final String debugMessage;

    public PlatformBillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
