// Stand-in for the geolocator plug-in's fused location callback, written for this project: the
// Play services LocationCallback that a provider registers and removes.
package app.platform;

import android.content.Context;

import com.google.android.gms.location.LocationCallback;

public final class FusedLocationCallback extends LocationCallback {
    public final LocationProvider provider;
    public final LocationOptions options;
    public final Context context;

    public FusedLocationCallback(LocationProvider provider, LocationOptions options, Context context) {
        this.provider = provider;
        this.options = options;
        this.context = context;
    }
}
