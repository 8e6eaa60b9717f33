/*
 * ActivityResultRouter picks a location client and hands activity results to the providers it
 * holds. The tests check which client is chosen, and that a result counts as handled only when
 * some provider takes it.
 */
package app.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultRouterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createLocatorUsesLocationManagerWhenForcedOrWithoutPlayServices() {
        // A true second argument forces LocationManagerClient.
        assertTrue(ActivityResultRouter.createLocator(context, true, null) instanceof LocationManagerClient);
        // No com.google.android.gms package is installed here, so Play services are missing.
        assertTrue(ActivityResultRouter.createLocator(context, false, null) instanceof LocationManagerClient);
    }

    @Test
    public void onActivityResultIsTrueOnceAClientClaimsIt() {
        LocationOptions options = new LocationOptions(LocationOptions.Accuracy.HIGH, 1000L, 0f, null);
        LocationProvider first = new LocationProvider(context, options);
        LocationProvider second = new LocationProvider(context, options);
        // Only the second provider has a pending listener and callback; the first has neither.
        second.pendingListener = new PositionListener() {
        };
        second.pendingCallback = code -> {
        };
        ActivityResultRouter router = new ActivityResultRouter();
        router.listeners.add(first);
        router.listeners.add(second);
        // Result -1 with the second provider's requestCode is taken, so the call returns true.
        assertTrue(router.onActivityResult(second.requestCode, -1, null));
        // The same request code with result 0 is taken by no provider, and the call returns false.
        assertFalse(router.onActivityResult(second.requestCode, 0, null));
    }
}
