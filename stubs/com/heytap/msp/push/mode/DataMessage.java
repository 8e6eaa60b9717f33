// Stand-in for the Heytap (OPPO) push SDK class com.heytap.msp.push.mode.DataMessage,
// written for this project from how its own code calls it.
package com.heytap.msp.push.mode;

/**
 * A data message handed to {@code CompatibleDataMessageCallbackService.processMessage}.
 */
public class DataMessage {

    private final String messageId;
    private final String title;
    private final String content;
    private final String dataExtra;

    public DataMessage(String messageId, String title, String content, String dataExtra) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.dataExtra = dataExtra;
    }

    @Override
    public String toString() {
        return "DataMessage{messageId=" + messageId + ", title=" + title + ", content=" + content
                + ", dataExtra=" + dataExtra + "}";
    }
}
