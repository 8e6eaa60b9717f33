// Stand-in for the geolocator plug-in's ErrorCallback, written for this project: it gets an error
// code.
package callbacks;

public interface ErrorCallback {
    void onError(int code);
}
