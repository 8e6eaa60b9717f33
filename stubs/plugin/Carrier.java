// Stand-in for a Flutter plug-in's holder, written for this project: it carries one payload, and a
// delivered result becomes what it carries.
package plugin;

public final class Carrier {
    public Object payload;

    public Carrier(Object payload) {
        this.payload = payload;
    }

    public void deliver(PluginResult result) {
        this.payload = result;
    }
}
