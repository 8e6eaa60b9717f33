// Stand-in for the geolocator plug-in's NMEA client, written for this project: it listens to NMEA
// messages and GNSS status through the platform LocationManager while updates run.
package app.platform;

import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Handler;
import android.os.Looper;

public final class NmeaClient {
    public final LocationManager locationManager;
    public final OnNmeaMessageListener nmeaListener;
    public final GnssStatus.Callback gnssStatusCallback = new GnssStatus.Callback() {
    };
    /** The NMEA listener while it is registered, else null. */
    public OnNmeaMessageListener messageListener;
    public boolean listening;
    public String lastNmeaMessage;

    /**
     * The options argument is dropped in this stub, so it never gates listening. The plug-in's
     * NMEA client keeps its options.
     */
    public NmeaClient(Context context, LocationOptions options) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.nmeaListener = (message, timestamp) -> lastNmeaMessage = message;
    }

    public void startListening() {
        if (listening || locationManager == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        locationManager.addNmeaListener(nmeaListener, handler);
        locationManager.registerGnssStatusCallback(gnssStatusCallback, handler);
        messageListener = nmeaListener;
        listening = true;
    }
}
