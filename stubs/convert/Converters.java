// Stand-in for the in-app purchase plug-in's translator, written for this project: a billing
// result becomes the message sent to Dart.
package convert;

import billing.ResultMessage;

import billing.BillingResponse;

public final class Converters {
    private Converters() {
    }

    public static ResultMessage toResultMessage(BillingResponse result) {
        return new ResultMessage(result.responseCode, result.debugMessage);
    }
}
