// Stand-in for flutter-webrtc's AnyThreadResult, written for this project: a method result that the
// plug-in answers from any thread.
package com.cloudwebrtc.webrtc.utils;

public abstract class AnyThreadResult {
    public abstract void error(String code, String message, Object details);

    /** The posted error delivery: hands code, message and details to the result. */
    public static void deliverError(AnyThreadResult result, String code, String message, Object details) {
        result.error(code, message, details);
    }
}
