// Stand-in for the webview plug-in's pigeon InstanceManager, written for this project: it keeps the
// native instances known to Dart, by identity, with the identifier each was given.
package instances;

import java.util.IdentityHashMap;
import java.util.Map;

public class InstanceManager {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    /** Adds an instance created on the host side and returns its identifier. */
    public long addHostCreatedInstance(Object instance) {
        Long known = identifiers.get(instance);
        if (known != null) {
            return known;
        }
        long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        return identifier;
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }
}
