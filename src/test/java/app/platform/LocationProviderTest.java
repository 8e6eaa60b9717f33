/*
 * Checks how LocationProvider turns LocationOptions into a LocationRequest at API 33 and below it,
 * and how onActivityResult treats results for its own request code. The two request tests share
 * build, which fixes the interval at 10000 ms, the minimum distance at 5 m and the maximum age at
 * 30000 ms, so only accuracy and SDK level vary. The result test sets the pending listener and
 * pending callback fields directly. It then watches the permission helper's listening flag to see
 * when updates resume.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {
    /** PASSIVE, LOW_POWER, BALANCED_POWER_ACCURACY, then HIGH_ACCURACY, by accuracy ordinal. */
    private static final int[] PRIORITIES = {105, 104, 102, 100, 100, 100};

    private static LocationRequest build(LocationOptions.Accuracy accuracy) {
        return LocationProvider.buildLocationRequest(new LocationOptions(accuracy, 10000L, 5f, 30000L));
    }

    private static void assertPriorities() {
        for (LocationOptions.Accuracy accuracy : LocationOptions.Accuracy.values()) {
            // The constant's name is the failure message, so a mismatch says which accuracy broke.
            assertEquals(accuracy.name(), PRIORITIES[accuracy.ordinal()], build(accuracy).getPriority());
        }
    }

    @Test
    public void buildLocationRequestFromApi33() {
        assertPriorities();
        LocationRequest request = build(LocationOptions.Accuracy.HIGH);
        assertEquals(10000L, request.getIntervalMillis());
        // From API 33 the minimum update interval equals the interval, 10000 ms, unlike the halved
        // fastest interval in the older path.
        assertEquals(10000L, request.getMinUpdateIntervalMillis());
        assertEquals(5f, request.getMinUpdateDistanceMeters(), 0f);
        assertEquals(30000L, request.getMaxUpdateAgeMillis());
    }

    @Test
    public void buildLocationRequestBeforeApi33() {
        int sdk = Build.VERSION.SDK_INT;
        // Overwrites the static SDK_INT through reflection; the saved level is put back in finally
        // so later tests in the same runner see the real value even if an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertPriorities();
            LocationRequest request = build(LocationOptions.Accuracy.HIGH);
            assertEquals(10000L, request.getInterval());
            // The fastest interval is half the interval, and the maximum update age is not applied.
            assertEquals(5000L, request.getFastestInterval());
            assertEquals(5f, request.getSmallestDisplacement(), 0f);
            assertNotEquals(30000L, request.getMaxUpdateAgeMillis());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void onActivityResultClaimsOnlyAnOkResultForItsRequestCode() {
        Context context = RuntimeEnvironment.getApplication();
        LocationProvider provider = new LocationProvider(context, new LocationOptions(LocationOptions.Accuracy.HIGH, 1000L, 0f, null));
        // The request code must fit in 16 bits, 0 to 65535.
        assertTrue(provider.requestCode >= 0 && provider.requestCode < 65536);
        List<Integer> errors = new ArrayList<>();
        // Nothing pending yet: even an OK result is not claimed.
        assertFalse(provider.onActivityResult(provider.requestCode, -1));
        // An empty anonymous listener is enough, because the test only needs something pending so
        // that results are considered at all.
        provider.pendingListener = new PositionListener() {
        };
        // Error codes passed to the pending callback are collected so the test can see which ones
        // arrive.
        provider.pendingCallback = errors::add;
        // XOR with 1 flips the lowest bit, which always gives a different code that stays in
        // 0..65535, for example 0 becomes 1 and 65535 becomes 65534; a foreign code reports
        // nothing.
        assertFalse(provider.onActivityResult(provider.requestCode ^ 1, 0));
        assertTrue(errors.isEmpty());
        // Any result but OK reports error 3 and is still not claimed.
        assertFalse(provider.onActivityResult(provider.requestCode, 0));
        assertEquals(Collections.singletonList(3), errors);
        // OK resumes the updates.
        assertFalse(provider.permissionHelper.listening);
        // Only an OK result (-1) for the provider's own code, with a listener pending, returns
        // true.
        assertTrue(provider.onActivityResult(provider.requestCode, -1));
        assertTrue(provider.permissionHelper.listening);
    }
}
