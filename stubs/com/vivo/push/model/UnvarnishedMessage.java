// Stand-in for the vivo push SDK class com.vivo.push.model.UnvarnishedMessage,
// written for this project from how its own code calls it.
package com.vivo.push.model;

import java.util.Map;

/**
 * A pass-through (transmission) message: its text and custom parameters.
 */
public class UnvarnishedMessage {

    private final String message;
    private final Map<String, String> params;

    public UnvarnishedMessage(String message, Map<String, String> params) {
        this.message = message;
        this.params = params;
    }
}
