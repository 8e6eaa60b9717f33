// Stand-in for Flutter's AccessibilityEventsDelegate, written for this project: the bridge
// that platform views' accessibility events go to.
package io.flutter.plugin.platform;

import io.flutter.view.AccessibilityBridge;

public final class AccessibilityEventsDelegate {
    public AccessibilityBridge accessibilityBridge;
}
