// Stand-in for the Xiaomi MiPush SDK class com.xiaomi.mipush.sdk.MiPushMessage,
// written for this project from how its own code calls it.
package com.xiaomi.mipush.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A notification or pass-through message: its content and its string extras.
 */
public class MiPushMessage {

    /**
     * Holds only content and extras; the SDK message also has title, description and message id.
     */
    private final String content;
    private final Map<String, String> extra;

    public MiPushMessage(String content, Map<String, String> extra) {
        this.content = content;
        this.extra = extra == null
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(extra));
    }

    public String getContent() {
        return content;
    }

    /** Never null; empty when the message carried no extras. */
    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", extra=" + extra + "}";
    }
}
