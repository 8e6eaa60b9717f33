// Stand-in for the in_app_purchase plug-in's pigeon result, written for this project.
package listeners;

public interface ResultChannel {
    void success(Object result);
}
