// Stand-in for the geolocator plug-in's LocationClient interface, written for this project: the
// methods its clients here implement.
package app.platform;

import android.app.Activity;

import callbacks.ErrorCallback;

import results.ResultCallback;

public interface LocationClient {
    void isLocationServiceEnabled(FaceVerifyCallback callback);

    void getLastKnownPosition(ResultCallback onSuccess, ResultCallback onFailure);

    boolean onActivityResult(int requestCode, int resultCode);

    void startPositionUpdates(Activity activity, PositionListener listener, ErrorCallback callback);

    void stopPositionUpdates();
}
