// Stand-in for the geolocator plug-in's LocationManager client, written for this project: it
// answers through the platform LocationManager. The position and result callbacks have no member
// these pieces call, so the newest location is kept in lastLocation.
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import callbacks.ErrorCallback;

import results.ResultCallback;

public final class LocationManagerClient implements LocationClient {
    public final LocationManager locationManager;
    public final LocationOptions options;
    public Location lastLocation;
    private final LocationListener listener = location -> lastLocation = location;

    public LocationManagerClient(Context context, LocationOptions options) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.options = options;
    }

    @Override
    public void isLocationServiceEnabled(FaceVerifyCallback callback) {
        callback.resultCallback.success(locationManager.isLocationEnabled());
    }

    @Override
    public void getLastKnownPosition(ResultCallback onSuccess, ResultCallback onFailure) {
        String provider = enabledProvider();
        if (provider != null) {
            lastLocation = locationManager.getLastKnownLocation(provider);
        }
    }

    /** There is no settings dialog on this path, so no activity result is ever claimed. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode) {
        return false;
    }

    /** With no enabled provider the callback gets error 3, as a failed settings check does. */
    @Override
    public void startPositionUpdates(Activity activity, PositionListener positionListener, ErrorCallback callback) {
        String provider = enabledProvider();
        if (provider == null) {
            callback.onError(3);
            return;
        }
        long interval = options == null ? 0L : options.intervalMillis;
        float distance = options == null ? 0f : options.distanceFilter;
        locationManager.requestLocationUpdates(provider, interval, distance, listener, Looper.getMainLooper());
    }

    @Override
    public void stopPositionUpdates() {
        locationManager.removeUpdates(listener);
    }

    /**
     * Tries GPS, then network, whatever accuracy the options ask for. The geolocator plug-in
     * instead picks its provider from the requested accuracy.
     */
    private String enabledProvider() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return null;
    }
}
