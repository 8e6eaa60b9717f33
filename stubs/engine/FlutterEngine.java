// Stand-in for the Flutter engine, written for this project: it only holds the Dart executor and
// its messenger; no Dart VM runs.
package engine;

import android.content.Context;

import executor.DartExecutor;

public class FlutterEngine {
    public final DartExecutor dartExecutor;

    public FlutterEngine(Context context) {
        dartExecutor = new DartExecutor();
    }
}
