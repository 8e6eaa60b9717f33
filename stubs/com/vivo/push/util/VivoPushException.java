// Stand-in for the vivo push SDK class com.vivo.push.util.VivoPushException,
// written for this project from how its own code calls it.
package com.vivo.push.util;

/**
 * Thrown by {@code PushClient.initialize} when the push client cannot be set up.
 */
public class VivoPushException extends Exception {

    private static final long serialVersionUID = 1L;

    public VivoPushException(String message) {
        super(message);
    }
}
