// Stand-in for a Pigeon-generated reply callback of a Flutter plug-in, written for this project.
package plugin;

public interface ResultCallback {
    void success(Object result);
}
