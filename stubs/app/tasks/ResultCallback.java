// Stand-in for CameraX's FutureCallback, written for this project.
package app.tasks;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
