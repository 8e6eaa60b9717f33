/*
 * Hands activity results to each registered location client in order, stopping at the first one
 * that claims the result, and chooses which location client to build. The listeners list is a
 * CopyOnWriteArrayList, so a dispatch walks a snapshot even if clients are added or removed
 * meanwhile. Every element is cast to LocationClient, so anything else in the list fails with
 * ClassCastException during dispatch.
 */
package app.platform;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import plugin.ActivityResultHandler;

public final class ActivityResultRouter implements ActivityResultHandler {
    public static ActivityResultRouter instance;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        CopyOnWriteArrayList deque = this.listeners;
        Iterator it = deque.iterator();
        while (it.hasNext()) {
            LocationClient locator = (LocationClient) it.next();
            // Only the first client returning true consumes the result; later clients never see
            // it, and false here lets the caller try other handlers.
            if (locator.onActivityResult(requestCode, resultCode)) {
                return true;
            }
        }
        return false;
    }

    // Uses the fused provider only when Play Services is available; otherwise the platform LocationManager.
    public static LocationClient createLocator(Context context, boolean forceLocationManager, LocationOptions config) {
        // Forcing the platform client skips the availability check entirely and falls through to
        // the final return.
        if (forceLocationManager) {
        } else {
            try {
                // Zero is the SUCCESS result; the NoClassDefFoundError catch covers a runtime
                // without the Play Services classes, which also ends at the LocationManager
                // client.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                    return new LocationProvider(context, config);
                }
            } catch (NoClassDefFoundError ignored) {
            }
        }
        return new LocationManagerClient(context, config);
    }
}
