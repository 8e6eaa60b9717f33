// Stand-in for flutter-webrtc's AnyThreadSink, written for this project: an event sink that the
// plug-in feeds from any thread.
package com.cloudwebrtc.webrtc.utils;

public abstract class AnyThreadSink {
    public abstract void error(String code, String message, Object details);

    /** The posted error delivery: hands code, message and details to the sink. */
    public static void deliverError(AnyThreadSink sink, String code, String message, Object details) {
        sink.error(code, message, details);
    }
}
