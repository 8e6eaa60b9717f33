/*
 * Packs a numeric opcode, a receiver and up to three arguments into one Runnable, so this single
 * class can carry many different deferred calls. run switches on the opcode and casts the receiver
 * and arguments to the types that branch expects. It then forwards them: surface processor or
 * effect input with a completer, reply errors, transport event scheduling, web view client events
 * sent over a message channel, error delivery to result and sink objects, and capture session
 * callbacks. The fields are final, so each task performs one fixed action. An opcode paired with
 * arguments of the wrong types surfaces as a ClassCastException when run executes.
 */
package camera.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import bridge.InstanceManager;
import callbacks.ResultCallback;
import checks.PreconditionUtils;
import collections.Lists;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import effects.EffectAdapter;
import concurrent.Completer;
import interop.CaptureCallbackWrapper;
import messaging.Codec;
import messaging.Messenger;
import processing.SurfaceProcessorAdapter;
import registrar.ApiRegistrar;
import results.ReplyResult;
import webview.ReplyHandler;
import webview.WebViewClientApi;
import webview.WebViewClientProxy;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CallbackTask implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 12 have their own cases, and every other value is
     * treated as a capture failure.
     */
    public final int opcode;
    /**
     * Receiver of the forwarded call, whose expected type is fixed by the opcode; for example,
     * opcodes 5 to 8 cast it to WebViewClientProxy.
     */
    public final Object target;
    /**
     * Positional arguments, cast per opcode in the order the receiving method takes them; opcode
     * 4, for example, uses them as transport context, callback and event.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public void run() {
        switch (opcode) {
            case 0: {
                // arg2 is cast to ExecutorService here, so the channel travels in arg3.
                CaptureInput input = (CaptureInput) arg1;
                MessageChannel channel = (MessageChannel) arg3;
                ((CaptureProcessor) target).process(input, (ExecutorService) arg2, channel);
                return;
            }
            case 1: {
                InputSpec inputSpec = (InputSpec) arg1;
                Completer completer = (Completer) arg3;
                SurfaceProcessorAdapter processor = (SurfaceProcessorAdapter) target;

                // Throws NullPointerException when the receiver is null, before the delegate runs,
                // so a null receiver leaves the completer unset.
                processor.getClass();

                try {
                    // Only RuntimeException is routed to the completer. Errors and other
                    // throwables escape run and leave the completer unset.
                    processor.delegate.onInput(inputSpec);
                    // Success completes with null, since no value is produced.
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            // Same completion pattern as opcode 1, applied to an effect adapter's delegate.
            case 2: {
                InputSpec inputSpec = (InputSpec) arg1;
                Completer completer = (Completer) arg3;
                EffectAdapter effect = (EffectAdapter) target;

                effect.getClass();

                try {
                    effect.delegate.onInput(inputSpec);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 3: {
                // arg1 and arg2 become the two strings of the error reply, and arg3 is passed
                // through untouched as its details object.
                ReplyResult replyResult = (ReplyResult) target;
                String message = (String) arg2;
                Object details = arg3;
                replyResult.error((String) arg1, message, details);
                return;
            }
            case 4:
                DefaultScheduler.scheduleEvent((DefaultScheduler) target, (TransportContext) arg1, (TransportScheduleCallback) arg2, (EventInternal) arg3);
                return;
            case 5: {
                // A fresh ResultCallback is built for every send and wrapped in the ReplyHandler
                // that receives the channel's answer.
                ResultCallback webViewCallback = new ResultCallback(19);
                WebViewClientProxy clientProxy = (WebViewClientProxy) target;
                WebViewClientApi api = clientProxy.api;
                // Forces a NullPointerException on a missing api before any argument is checked.
                api.getClass();
                WebView view = (WebView) arg1;
                // Arguments are checked one by one and each check names its parameter, so a null
                // view is reported before the messages are examined.
                PreconditionUtils.checkNotNullParameter(view, "viewArg");
                Message dontResend = (Message) arg2;
                PreconditionUtils.checkNotNullParameter(dontResend, "dontResendArg");
                Message resend = (Message) arg3;
                PreconditionUtils.checkNotNullParameter(resend, "resendArg");
                ApiRegistrar registrar = api.registrar;
                registrar.getClass();
                // Only a proxy registered with the instance manager is forwarded; for an
                // unregistered proxy no message is sent.
                if (!((InstanceManager) registrar.instanceManager).containsInstance(clientProxy)) {
                    new webview.AndroidWebkitError("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                } else {
                    Codec codec = registrar.getCodec();
                    // The message is a list of the proxy followed by the three callback arguments,
                    // encoded with the registrar's codec on a channel named after the callback.
                    new MessageChannel((Messenger) registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null, 8)
                            .send(Lists.listOf(clientProxy, view, dontResend, resend), new ReplyHandler(webViewCallback, 26));
                }
                return;
            }
            // Same forwarding as opcode 5, for an SSL error together with its handler.
            case 6: {
                ResultCallback webViewCallback = new ResultCallback(19);
                WebViewClientProxy clientProxy = (WebViewClientProxy) target;
                WebViewClientApi api = clientProxy.api;
                api.getClass();
                WebView view = (WebView) arg1;
                PreconditionUtils.checkNotNullParameter(view, "viewArg");
                SslErrorHandler handler = (SslErrorHandler) arg2;
                PreconditionUtils.checkNotNullParameter(handler, "handlerArg");
                SslError error = (SslError) arg3;
                PreconditionUtils.checkNotNullParameter(error, "errorArg");
                ApiRegistrar registrar = api.registrar;
                registrar.getClass();
                if (!((InstanceManager) registrar.instanceManager).containsInstance(clientProxy)) {
                    new webview.AndroidWebkitError("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                } else {
                    Codec codec = registrar.getCodec();
                    new MessageChannel((Messenger) registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec, null, 8)
                            .send(Lists.listOf(clientProxy, view, handler, error), new ReplyHandler(webViewCallback, 27));
                }
                return;
            }
            // Same forwarding, for a failed resource request and its error.
            case 7: {
                ResultCallback webViewCallback = new ResultCallback(19);
                WebViewClientProxy clientProxy = (WebViewClientProxy) target;
                WebViewClientApi api = clientProxy.api;
                api.getClass();
                WebView webView = (WebView) arg1;
                PreconditionUtils.checkNotNullParameter(webView, "webViewArg");
                WebResourceRequest request = (WebResourceRequest) arg2;
                PreconditionUtils.checkNotNullParameter(request, "requestArg");
                WebResourceError error = (WebResourceError) arg3;
                PreconditionUtils.checkNotNullParameter(error, "errorArg");
                ApiRegistrar registrar = api.registrar;
                registrar.getClass();
                if (!((InstanceManager) registrar.instanceManager).containsInstance(clientProxy)) {
                    new webview.AndroidWebkitError("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                } else {
                    Codec codec = registrar.getCodec();
                    new MessageChannel((Messenger) registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec, null, 8)
                            .send(Lists.listOf(clientProxy, webView, request, error), new ReplyHandler(webViewCallback, 23));
                }
                return;
            }
            // Same forwarding, for an HTTP error response to a request.
            case 8: {
                ResultCallback webViewCallback = new ResultCallback(19);
                WebViewClientProxy clientProxy = (WebViewClientProxy) target;
                WebViewClientApi api = clientProxy.api;
                api.getClass();
                WebView webView = (WebView) arg1;
                PreconditionUtils.checkNotNullParameter(webView, "webViewArg");
                WebResourceRequest request = (WebResourceRequest) arg2;
                PreconditionUtils.checkNotNullParameter(request, "requestArg");
                WebResourceResponse response = (WebResourceResponse) arg3;
                PreconditionUtils.checkNotNullParameter(response, "responseArg");
                ApiRegistrar registrar = api.registrar;
                registrar.getClass();
                if (!((InstanceManager) registrar.instanceManager).containsInstance(clientProxy)) {
                    new webview.AndroidWebkitError("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                } else {
                    Codec codec = registrar.getCodec();
                    new MessageChannel((Messenger) registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec, null, 8)
                            .send(Lists.listOf(clientProxy, webView, request, response), new ReplyHandler(webViewCallback, 16));
                }
                return;
            }
            case 9:
                // Static helpers that take the receiver first, then two strings and a details
                // object.
                AnyThreadResult.deliverError((AnyThreadResult) target, (String) arg1, (String) arg2, arg3);
                return;

            case 10:
                AnyThreadSink.deliverError((AnyThreadSink) target, (String) arg1, (String) arg2, arg3);
                return;

            case 11:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) target).callback).onCaptureCompleted((CameraCaptureSession) arg1, (CaptureRequest) arg2, (TotalCaptureResult) arg3);
                return;
            case 12:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) target).callback).onCaptureProgressed((CameraCaptureSession) arg1, (CaptureRequest) arg2, (CaptureResult) arg3);
                return;
            // Reached by every opcode outside 0 to 12, so such a task must carry a CaptureFailure
            // in arg3.
            default:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) target).callback).onCaptureFailed((CameraCaptureSession) arg1, (CaptureRequest) arg2, (CaptureFailure) arg3);
                return;
        }
    }

    /**
     * Builds an opcode 1 task for a surface processor, with the completer in arg3, where run reads
     * it.
     */
    public CallbackTask(SurfaceProcessorAdapter adapter, InputSpec inputSpec, Completer errorSink) {
        this.opcode = 1;
        Map map = Collections.EMPTY_MAP;
        this.target = adapter;
        this.arg1 = inputSpec;
        this.arg2 = map;
        this.arg3 = errorSink;
    }

    /**
     * Builds an opcode 2 task, laid out the same way as the opcode 1 constructor.
     */
    public CallbackTask(EffectAdapter adapter, InputSpec inputSpec, Completer errorSink) {
        this.opcode = 2;
        Map map = Collections.EMPTY_MAP;
        this.target = adapter;
        this.arg1 = inputSpec;
        this.arg2 = map;
        this.arg3 = errorSink;
    }

    /**
     * General form: the caller must pair the opcode with objects of the types that branch casts
     * to, or run fails with ClassCastException.
     */
    public CallbackTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.opcode = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }
}
