// Stand-in for Firebase Performance's app start trace, written for this project.
package startup;

import java.util.concurrent.atomic.AtomicBoolean;

public class StartupTracker {
    private static final StartupTracker INSTANCE = new StartupTracker();

    public final AtomicBoolean firstDrawSeen = new AtomicBoolean();

    public static StartupTracker getInstance() {
        return INSTANCE;
    }
}
