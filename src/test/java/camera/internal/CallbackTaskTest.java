/*
 * Covers three jobs of CallbackTask, picked by its arguments. It feeds an InputSpec to a
 * SurfaceProcessorAdapter and reports to a Completer, calls one of a capture callback's methods by
 * opcode, and forwards a form resubmission from a web view proxy to the Dart side. The messenger's
 * dartSide hook records outgoing messages so the last test can compare channel and arguments.
 */
package camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Message;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bridge.InstanceManager;
import concurrent.Completer;
import interop.CaptureCallbackWrapper;
import messaging.BinaryMessenger;
import messaging.Codec;
import processing.SurfaceProcessorAdapter;
import registrar.ApiRegistrar;
import webview.WebViewClientApi;
import webview.WebViewClientProxy;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskTest {
    @Test
    public void processorInputRoutesOnlyRuntimeExceptionsToTheSink() throws Exception {
        Completer done = new Completer();
        // A processor that returns normally completes the sink with null.
        new CallbackTask(new SurfaceProcessorAdapter(spec -> { }), new InputSpec(), done).run();
        assertNull(done.future.get());

        Completer failed = new Completer();
        IllegalStateException boom = new IllegalStateException("boom");
        // A RuntimeException becomes the sink's failure, and get wraps it in ExecutionException
        // with the same object as cause.
        new CallbackTask(new SurfaceProcessorAdapter(spec -> { throw boom; }), new InputSpec(), failed).run();
        try {
            failed.future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(boom, e.getCause());
        }

        Completer untouched = new Completer();
        try {
            // An Error is not caught: it leaves run, and the completer is never completed.
            new CallbackTask(new SurfaceProcessorAdapter(spec -> { throw new AssertionError(); }), new InputSpec(), untouched).run();
            fail();
        } catch (AssertionError expected) {
            assertFalse(untouched.future.isDone());
        }
    }

    @Test
    public void captureOpcodesPickTheCallbackAndAnyOtherIsAFailure() {
        List<String> calls = new ArrayList<>();
        CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) {
                calls.add("completed");
            }

            @Override
            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult p) {
                calls.add("progressed");
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) {
                calls.add("failed");
            }
        });
        // 11, 12 and 13 pick completed, progressed and failed; -1, like any other value, also ends
        // in onCaptureFailed.
        for (int opcode : new int[]{11, 12, 13, -1}) {
            // Session, request and result are null, which the recording callback ignores.
            new CallbackTask(wrapper, null, null, null, opcode).run();
        }
        assertEquals(Arrays.asList("completed", "progressed", "failed", "failed"), calls);
    }

    @Test
    public void formResubmissionReachesDartOnlyForARegisteredProxy() {
        BinaryMessenger messenger = new BinaryMessenger();
        List<Object> sent = new ArrayList<>();
        messenger.dartSide = (channel, message, reply) -> sent.add(Arrays.asList(channel, message));
        InstanceManager instances = new InstanceManager();
        ApiRegistrar registrar = new ApiRegistrar() {
            @Override
            public Codec getCodec() {
                // A null codec is enough because the recorded dartSide receives the argument list
                // itself, as the comparison below shows.
                return null;
            }
        };
        registrar.instanceManager = instances;
        registrar.messenger = messenger;
        WebViewClientProxy proxy = new WebViewClientProxy();
        proxy.api = new WebViewClientApi();
        proxy.api.registrar = registrar;
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        Message dontResend = Message.obtain();
        Message resend = Message.obtain();

        // The proxy is not yet in the instance manager, so nothing is sent.
        new CallbackTask(proxy, view, dontResend, resend, 5).run();
        assertTrue(sent.isEmpty());

        // Once the proxy is registered, the same call sends the proxy, the view and both messages
        // on the form resubmission channel.
        instances.instances.add(proxy);
        new CallbackTask(proxy, view, dontResend, resend, 5).run();
        assertEquals(Arrays.asList(Arrays.asList("dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission",
                Arrays.asList(proxy, view, dontResend, resend))), sent);

        try {
            // A null view fails with a NullPointerException whose message ends in viewArg, even
            // for a registered proxy.
            new CallbackTask(proxy, null, dontResend, resend, 5).run();
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("viewArg"));
        }
    }
}
