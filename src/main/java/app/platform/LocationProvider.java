/*
 * A location client on the fused provider. startPositionUpdates stores the listener and error
 * callback, then checks location settings for the request built from the options. A settings
 * failure goes to CallbackDispatcher.onFailure, which may launch a resolution tagged with
 * requestCode. The answer returns through onActivityResult, which restarts updates only if config,
 * listener and callback are all set. requestUpdates starts the NMEA helper and registers the fused
 * callback; stopPositionUpdates removes both.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import callbacks.ErrorCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import core.EnumOrdinals;

import java.security.SecureRandom;

import listeners.TaskListenerAdapter;

import results.ResultCallback;

public final class LocationProvider implements LocationClient {
    public final Context context;
    public final LocationOptions locationConfig;
    public final FusedLocationProviderClient fusedClient;
    public final NmeaClient permissionHelper;
    /**
     * Both pending fields are set by startPositionUpdates; onActivityResult restarts updates only
     * when both are non-null.
     */
    public PositionListener pendingListener;
    public ErrorCallback pendingCallback;
    public final FusedLocationCallback locationCallback;
    /**
     * A random value from 0 to 65535, chosen once per instance, used to tell this provider's
     * resolution result apart from other activity results.
     */
    public final int requestCode;

    public LocationProvider(Context context, LocationOptions locationOptions) {
        this.context = context;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationConfig = locationOptions;
        this.permissionHelper = new NmeaClient(context, locationOptions);
        int i;
        synchronized (this) {
            i = new SecureRandom().nextInt(65536);
        }
        this.requestCode = i;
        this.locationCallback = new FusedLocationCallback(this, locationOptions, context);
    }

    @Override
    public final void isLocationServiceEnabled(FaceVerifyCallback callback) {
        SettingsClient client = LocationServices.getSettingsClient(this.context);
        LocationSettingsRequest build = new LocationSettingsRequest.Builder().build();
        Task<LocationSettingsResponse> task = client.checkLocationSettings(build);
        TaskListenerAdapter completeListener = new TaskListenerAdapter(callback, 4);
        task.addOnCompleteListener(completeListener);
    }

    @Override
    public final void getLastKnownPosition(ResultCallback onSuccess, ResultCallback onFailure) {
        Task<Location> task1 = this.fusedClient.getLastLocation();
        TaskListenerAdapter successListener = new TaskListenerAdapter(onSuccess, 6);
        Task<Location> task2 = task1.addOnSuccessListener(successListener);
        TaskListenerAdapter failureListener = new TaskListenerAdapter(onFailure, 7);
        task2.addOnFailureListener(failureListener);
    }

    @Override
    public final boolean onActivityResult(int code, int resultCode) {
        if (code == this.requestCode) {
            // -1 is RESULT_OK. True is returned only when updates are restarted; a refusal reports
            // error 3 but returns false, so the router keeps asking other clients.
            if (resultCode == -1) {
                if (this.locationConfig == null || this.pendingListener == null || this.pendingCallback == null) {
                    return false;
                }
                requestUpdates(this.locationConfig);
                return true;
            }
            ErrorCallback callback = this.pendingCallback;
            if (callback != null) {
                callback.onError(3);
            }
        }
        return false;
    }

    @Override
    public final void startPositionUpdates(Activity activity, PositionListener listener, ErrorCallback callback) {
        this.pendingListener = listener;
        this.pendingCallback = callback;
        LocationRequest locationRequest = buildLocationRequest(this.locationConfig);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest build = builder.build();
        SettingsClient client = LocationServices.getSettingsClient(this.context);
        Task<LocationSettingsResponse> task1 = client.checkLocationSettings(build);
        TaskListenerAdapter successListener = new TaskListenerAdapter(this, 5);
        Task<LocationSettingsResponse> task2 = task1.addOnSuccessListener(successListener);
        CallbackDispatcher failureListener = new CallbackDispatcher(this, 0, activity, callback);
        task2.addOnFailureListener(failureListener);
    }

    @Override
    public final void stopPositionUpdates() {
        NmeaClient helper = this.permissionHelper;
        // NMEA and GNSS listeners are removed only while listening with a message listener set;
        // clearing the flag makes a repeat stop skip this part.
        if (helper.listening && helper.messageListener != null) {
            LocationManager manager = helper.locationManager;
            if (!(manager == null)) {
                manager.removeNmeaListener(helper.nmeaListener);
                manager.unregisterGnssStatusCallback(helper.gnssStatusCallback);
                helper.listening = false;
            }
        }
        FusedLocationCallback callback = this.locationCallback;
        // Fused updates are removed on every call, whether or not the NMEA part ran.
        this.fusedClient.removeLocationUpdates(callback);
    }

    /**
     * Null options give a request with library defaults; on the builder path that means an
     * interval of 0 ms.
     */
    public static LocationRequest buildLocationRequest(LocationOptions options) {
        int priority;
        if (Build.VERSION.SDK_INT >= 33) {
            LocationRequest.Builder builder = new LocationRequest.Builder(0L);
            if (options != null) {
                // Accuracy ordinals map to priorities: 0 to 105 (passive), 1 to 104 (low power), 2
                // to 102 (balanced), and any higher ordinal to 100 (high accuracy).
                switch (EnumOrdinals.ordinal(options.accuracy)) {
                    case 0: {
                        priority = 105;
                        break;
                    }
                    case 1: {
                        priority = 104;
                        break;
                    }
                    case 2: {
                        priority = 102;
                        break;
                    }
                    default: {
                        priority = 100;
                        break;
                    }
                }
                builder.setPriority(priority);
                long interval = options.intervalMillis;
                builder.setIntervalMillis(interval);
                // On API 33 and higher the minimum interval equals the interval, while the older
                // path below uses half: 10000 ms gives 10000 ms here and 5000 ms there.
                builder.setMinUpdateIntervalMillis(interval);
                builder.setMinUpdateDistanceMeters(options.distanceFilter);
                Long duration = options.maxUpdateAgeMillis;
                // The maximum update age is set only on this path and only when given; the older
                // request type never receives it.
                if (!(duration == null)) {
                    builder.setMaxUpdateAgeMillis(duration);
                }
            }
            return builder.build();
        } else {
            LocationRequest request = LocationRequest.create();
            if (options != null) {
                switch (EnumOrdinals.ordinal(options.accuracy)) {
                    case 0: {
                        priority = 105;
                        break;
                    }
                    case 1: {
                        priority = 104;
                        break;
                    }
                    case 2: {
                        priority = 102;
                        break;
                    }
                    default: {
                        priority = 100;
                        break;
                    }
                }
                request.setPriority(priority);
                long interval = options.intervalMillis;
                request.setInterval(interval);
                request.setFastestInterval(interval / 2L);
                request.setSmallestDisplacement(options.distanceFilter);
            }
            return request;
        }
    }

    /**
     * Also called from onActivityResult and from the 8502 branch of the failure listener. Updates
     * are delivered on the main looper.
     */
    public final void requestUpdates(LocationOptions options) {
        LocationRequest locationRequest = buildLocationRequest(options);
        NmeaClient helper = this.permissionHelper;
        helper.startListening();
        Looper looper = Looper.getMainLooper();
        FusedLocationCallback callback = this.locationCallback;
        this.fusedClient.requestLocationUpdates(locationRequest, callback, looper);
    }
}
