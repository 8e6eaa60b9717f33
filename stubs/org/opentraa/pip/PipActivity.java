// Stand-in for the Flutter embedding's activity base, written for this project: onCreate creates the
// engine and hands it to configureFlutterEngine. No Dart code runs; whoever plays the Dart side
// (the start command, a test) talks to the app through the engine's messenger.
package org.opentraa.pip;

import android.app.Activity;
import android.os.Bundle;

import engine.FlutterEngine;

public class PipActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    /**
     * Empty here; FlutterActivity's default registers the generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
