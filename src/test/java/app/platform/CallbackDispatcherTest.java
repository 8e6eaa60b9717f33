/*
 * CallbackDispatcher has two kinds. Kind 0 holds a LocationProvider, an optional activity and an
 * ErrorCallback. It reacts to a settings-check failure by starting a resolution dialog, starting
 * updates anyway, or reporting error 3. Kind 1 links an upstream future to a completer through
 * CallbackToFutureAdapter. The kind 0 tests share one provider and one error list per test
 * instance.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import callbacks.ErrorCallback;

import concurrent.CallbackToFutureAdapter;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import concurrent.Completer;
import concurrent.CompleterFuture;
import executors.SequentialExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Kind 0: the settings-check failures of LocationProvider.startPositionUpdates. */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One provider serves every call, so its requestCode is the one a started dialog must carry.
     */
    private final LocationProvider provider = new LocationProvider(context, null);
    /**
     * Codes passed to the ErrorCallback, in order.
     */
    private final List<Integer> errors = new ArrayList<>();
    private final ErrorCallback callback = errors::add;

    /**
     * Builds a resolvable failure with the given status code and an immutable PendingIntent as its
     * resolution.
     */
    private ResolvableApiException resolvable(int statusCode) {
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        return new ResolvableApiException(new Status(statusCode, "settings", resolution));
    }

    /**
     * Each failure goes through a fresh kind 0 dispatcher with the shared provider and callback.
     */
    private void fail(Activity activity, Exception e) {
        new CallbackDispatcher(provider, 0, activity, callback).onFailure(e);
    }

    @Test
    public void resolutionRequiredStartsTheDialogWithTheProvidersRequestCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Status 6 with an activity starts the resolution through that activity for a result and
        // reports no error.
        fail(activity, resolvable(6));
        ShadowActivity.IntentSenderRequest started = shadow.getLastIntentSenderRequest();
        assertEquals(provider.requestCode, started.requestCode);
        assertTrue(errors.isEmpty());
        // No activity, another status, or an intent that cannot be sent: error 3, no new dialog.
        fail(null, resolvable(6));
        fail(activity, resolvable(17));
        shadow.setThrowIntentSenderException(true);
        fail(activity, resolvable(6));
        // The last request is still the first one, so none of the three failing cases started a
        // dialog.
        assertSame(started, shadow.getLastIntentSenderRequest());
        assertEquals(Arrays.asList(3, 3, 3), errors);
    }

    @Test
    public void settingsChangeUnavailableRequestsUpdatesAnyway() {
        // Status 8502 needs no activity: it starts listening on the provider's permissionHelper
        // and reports no error.
        fail(null, new ApiException(new Status(8502)));
        assertTrue(provider.permissionHelper.listening);
        assertTrue(errors.isEmpty());
        // Any other plain ApiException reports error 3.
        fail(null, new ApiException(new Status(8)));
        assertEquals(Collections.singletonList(3), errors);
    }

    @Test
    public void kindOneHandsTheFuturesSuccessOrFailureToTheCompleter() throws Exception {
        // A SequentialExecutor over Runnable::run runs callbacks on the calling thread. The
        // forwarded future is therefore complete when set returns, and getDone, which does not
        // wait, can read it.
        SequentialExecutor executor = new SequentialExecutor(Runnable::run);
        Completer upstream = new Completer();
        CompleterFuture forwarded = CallbackToFutureAdapter.getFuture(new CallbackDispatcher(upstream.future, executor, List.of()));
        // The upstream value reaches the forwarded future unchanged.
        upstream.set("surfaces");
        assertEquals("surfaces", Futures.getDone(forwarded));

        Completer failing = new Completer();
        CompleterFuture failed = CallbackToFutureAdapter.getFuture(new CallbackDispatcher(failing.future, executor, List.of()));
        IllegalStateException cause = new IllegalStateException("closed");
        failing.setException(cause);
        // An upstream failure reaches the forwarded future as the same exception, which getDone
        // wraps in an ExecutionException.
        assertSame(cause, assertThrows(ExecutionException.class, () -> Futures.getDone(failed)).getCause());
    }
}
