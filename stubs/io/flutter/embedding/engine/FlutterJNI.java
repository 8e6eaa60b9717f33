// Stand-in for the Flutter engine's JNI bridge, written for this project: it keeps what the
// platform side sets instead of passing it to a native engine.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public int accessibilityFeatures;

    /**
     * Skips the main-thread and attached-engine checks Flutter's method makes.
     */
    public void setAccessibilityFeatures(int flags) {
        accessibilityFeatures = flags;
    }
}
