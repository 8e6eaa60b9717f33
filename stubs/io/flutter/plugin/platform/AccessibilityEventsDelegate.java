// Stand-in for Flutter's AccessibilityEventsDelegate, written for this project: the bridge (a)
// that platform views' accessibility events go to.
package io.flutter.plugin.platform;

import io.flutter.view.i_2;

public final class AccessibilityEventsDelegate {
    public i_2 a;
}
