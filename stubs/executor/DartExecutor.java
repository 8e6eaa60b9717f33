// Stand-in for the Flutter engine's Dart executor, written for this project: it owns the binary
// messenger that the platform channels use.
package executor;

import messaging.BinaryMessenger;

public class DartExecutor {
    public final Object binaryMessenger = new BinaryMessenger();
}
