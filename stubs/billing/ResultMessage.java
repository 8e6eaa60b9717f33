// Stand-in for the in-app purchase plug-in's PlatformBillingResult message, written for this
// project.
package billing;

public final class ResultMessage {
    public final int responseCode;
    public final String debugMessage;

    public ResultMessage(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
