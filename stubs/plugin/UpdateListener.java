// Stand-in for a listener interface of the bundled plug-ins, written for this project: told to
// update.
package plugin;

public interface UpdateListener {
    void onUpdate();
}
