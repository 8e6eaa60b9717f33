// Stand-in for the vivo push SDK class com.vivo.push.model.UPSNotificationMessage,
// written for this project from how its own code calls it.
package com.vivo.push.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A notification the user tapped, with the custom parameters it carried.
 */
public class UPSNotificationMessage {

    private final Map<String, String> params;

    public UPSNotificationMessage(Map<String, String> params) {
        this.params = params == null
                ? null
                : Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    /** Null when the notification carried no parameters. */
    public Map<String, String> getParams() {
        return params;
    }
}
