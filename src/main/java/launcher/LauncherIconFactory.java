/*
 * Each invoke builds a new manager from the activity's current launcherAliases and a Cache over
 * the application context, so a caller that wants one manager must keep the result.
 */
package launcher;

import app.bridge.LauncherIconManager;

import com.example.flutter3_chat.MainActivity;

import common.Cache;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Builds the activity's LauncherIconManager on first use, from its launcher aliases.
 */
public final class LauncherIconFactory implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public LauncherIconFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // The Cache gets the application context rather than the activity. launcherAliases is cast
        // unchecked and must map strings to strings.
        return new LauncherIconManager((Map<String, String>) activity.launcherAliases,
                new Cache(activity.getApplicationContext()));
    }
}
