// Stand-in for the webview_flutter_android plug-in's InstanceManager, written for this project: it
// holds the native instances that the Dart side can refer to.
package bridge;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class InstanceManager {
    public final Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }
}
