// Stand-in for CameraX's future callback, written for this project.
package util;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
