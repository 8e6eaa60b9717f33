// Stand-in for the face verification facade's result callback, written for this project.
package facadeverify;

public interface ResultCallback {
    void onError(int code, String message, Object extra);

    void onSuccess(int code, String message, Object extra);
}
