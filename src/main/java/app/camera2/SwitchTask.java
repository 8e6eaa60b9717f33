/*
 * Packs many small deferred actions into one Runnable: an int task type picks the action, and
 * three untyped slots (target, payload, extra) carry its arguments. run() switches on the type,
 * casts each slot to what that case expects, and calls into renderers, media encoders, WebView
 * callback channels, audio tracks and sources, fragment effects, playback analytics, video
 * recording sessions, emoji font loading, camera state observers or capture result callbacks.
 * Nothing is checked when the task is built. A slot of the wrong type fails with
 * ClassCastException only when run() reaches that case. Any type without its own case runs the
 * screen-flash action.
 */
package app.camera2;

import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.syvebex.vendorpush.VendorPushFacade;

import config.ProfileEncoderConfigSupplier;
import checks.PreconditionUtils;
import logging.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class SwitchTask implements Runnable {
    /**
     * Selects the branch in run(); the values 0 through 28 each have a case, and any other value,
     * negative ones included, falls to default.
     */
    public final int taskType;
    /**
     * The meaning of target, payload and extra depends on taskType; for type 21, for example, they
     * are the callback, the message text and the cause.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    // Always builds an encode-error task; the index argument is not used.
    public SwitchTask(encoder.EncoderCallback callback, int index, String message, Throwable cause) {
        this.taskType = 21;
        this.target = callback;
        this.payload = message;
        this.extra = cause;
    }

    /**
     * Stores the four values as given, with no check that they match what the chosen case will
     * cast them to.
     */
    public SwitchTask(final Object target, final int taskType, final Object payload, final Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object o = null;
        // Every case ends in return, so no case falls through into the next.
        switch (this.taskType) {
            default: {
                capture.ScreenFlashTask screenFlashTask = (capture.ScreenFlashTask) this.target;
                final AtomicReference atomicReference = (AtomicReference) this.payload;
                final concurrent.Completer completer = (concurrent.Completer) this.extra;
                // getClass() here and in later cases only forces a NullPointerException if the
                // object is null, before any other work starts.
                screenFlashTask.getClass();
                LogUtils.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                final long currentTimeMillis = System.currentTimeMillis();
                final long millis = TimeUnit.SECONDS.toMillis(3L);
                // The deadline is the current time plus three seconds; for example, a start at
                // 10_000 ms gives 13_000 ms.
                final long deadline = currentTimeMillis + millis;
                // The listener is read from the reference when the task runs, so it is whatever
                // was set last, possibly null.
                final flash.ScreenFlashListener flashListener = (flash.ScreenFlashListener) atomicReference.get();
                screenFlashTask.screenFlash.apply(deadline, flashListener);
                // The completer is set to null right after apply returns, without waiting for the
                // listener.
                completer.set(null);
                return;
            }
            case 28: {
                final VideoFileRenderer videoFileRenderer = (VideoFileRenderer) this.target;
                final VideoFrame.I420Buffer i420Buffer = (VideoFrame.I420Buffer) this.payload;
                final VideoFrame videoFrame = (VideoFrame) this.extra;
                // This case and the next two only unpack the slots and hand all the work to a
                // static helper on the renderer class.
                VideoFileRenderer.renderFrameOnRenderThread(videoFileRenderer, i420Buffer, videoFrame);
                return;
            }
            case 27: {
                final EglRenderer eglRenderer = (EglRenderer) this.target;
                final CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                final EglRenderer.RenderListener renderListener = (EglRenderer.RenderListener) this.extra;
                EglRenderer.removeRenderListenerOnRenderThread(eglRenderer, countDownLatch, renderListener);
                return;
            }
            case 26: {
                final EglRenderer eglRenderer2 = (EglRenderer) this.target;
                final CountDownLatch countDownLatch2 = (CountDownLatch) this.payload;
                final EglRenderer.FrameListener frameListener = (EglRenderer.FrameListener) this.extra;
                EglRenderer.removeFrameListenerOnRenderThread(eglRenderer2, countDownLatch2, frameListener);
                return;
            }
            case 25: {
                final items.ItemUpdateTask updateTask = (items.ItemUpdateTask) this.target;
                final items.ItemState itemState = (items.ItemState) updateTask.holder.value;
                // The title is written before the content check, so it changes even when no
                // content is cached.
                itemState.title = (String) this.payload;
                final items.ItemSource itemSource = (items.ItemSource) this.extra;
                final items.ItemContent content = itemSource.getContent();
                // Without content the cache and the dirty flag stay untouched, but refresh below
                // still runs.
                if (content != null) {
                    itemState.owner.adapter.cache.entries.put(itemSource.getId(), content);
                    itemState.owner.dirty = true;
                }
                itemState.owner.refresh();
                return;
            }
            case 24: {
                final encoder.EncoderInput encoderInput = (encoder.EncoderInput) this.target;
                final Executor executor = (Executor) this.payload;
                final encoder.EncoderCallback encoderCallback = (encoder.EncoderCallback) this.extra;
                final encoder.MediaEncoder mediaEncoder = encoderInput.encoder;
                // In state 8 the task does nothing and the callback is not posted.
                if (mediaEncoder.state == 8) {
                    return;
                }
                try {
                    // A null callback throws NullPointerException here; the catch below handles
                    // only a rejected execute.
                    Objects.requireNonNull(encoderCallback);
                    executor.execute(new encoder.CallbackRunnable(encoderCallback, 1));
                    return;
                }
                catch (RejectedExecutionException ex) {
                    LogUtils.error(mediaEncoder.tag, "Unable to post to the supplied executor.", ex);
                    return;
                }
            }
            case 23: {
                final encoder.ObserverRegistry registry = (encoder.ObserverRegistry) this.target;
                final Map observers = registry.observers;
                final StateObserver observer = (StateObserver) this.payload;
                // Observer and executor are both null-checked before the put, so a null never
                // enters the map.
                observer.getClass();
                final Executor executor2 = (Executor) this.extra;
                executor2.getClass();
                // Registering the same observer again replaces its executor. Either way, the
                // current state is then delivered through that executor, so the observer sees a
                // value without waiting for the next change.
                observers.put(observer, executor2);
                final observable.ObservedState currentState = registry.currentState;
                executor2.execute(new audiosink.IndexedRunnable(16, observer, currentState));
                return;
            }
            case 22: {
                final encoder.MediaEncoder mediaEncoder2 = (encoder.MediaEncoder) this.target;
                final ArrayList list = (ArrayList) this.payload;
                final Runnable runnable = (Runnable) this.extra;
                // In state 8 the codec is neither stopped nor flushed, but the runnable and the
                // state handling below still run.
                if (mediaEncoder2.state != 8) {
                    if (!list.isEmpty()) {
                        LogUtils.debug(mediaEncoder2.tag, "encoded data and input buffers are returned");
                    }
                    // The flush path needs surface input, no end-of-stream sent yet and no
                    // registered stop-after-surface-removal quirk. In every other case the codec
                    // is stopped instead.
                    if (mediaEncoder2.input instanceof encoder.SurfaceInput && !mediaEncoder2.endOfStreamSent
                            && quirks.VideoQuirks.registry.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (mediaEncoder2.stopInsteadOfFlush) {
                            LogUtils.debug(mediaEncoder2.tag, "mMediaCodec.stop()");
                            mediaEncoder2.mediaCodec.stop();
                        }
                        else {
                            LogUtils.debug(mediaEncoder2.tag, "mMediaCodec.flush()");
                            mediaEncoder2.mediaCodec.flush();
                        }
                        // Set only on the surface-input branch, and it makes the reset below be
                        // skipped.
                        mediaEncoder2.codecFlushed = true;
                    }
                    else {
                        LogUtils.debug(mediaEncoder2.tag, "mMediaCodec.stop()");
                        mediaEncoder2.mediaCodec.stop();
                    }
                }
                runnable.run();
                // The state is read after the runnable has run, so any change the runnable makes
                // decides what follows.
                final int encoderState = mediaEncoder2.state;
                // In state 7 the encoder is released, and the state-1 switch and restart are
                // skipped.
                if (encoderState == 7) {
                    mediaEncoder2.releaseInternal();
                    return;
                }
                if (!mediaEncoder2.codecFlushed) {
                    mediaEncoder2.reset();
                }
                mediaEncoder2.setState(1);
                // Restores activity after the switch to state 1. For example, state 6 gives
                // setState(1), then start(), then pause(), and state 5 gives only start(); any
                // other state stays at 1.
                if (encoderState == 5 || encoderState == 6) {
                    mediaEncoder2.start();
                    if (encoderState == 6) {
                        mediaEncoder2.pause();
                    }
                }
                return;
            }
            case 21: {
                final String s = (String) this.payload;
                final Throwable cause = (Throwable) this.extra;
                // Wraps the stored message and cause into one exception for the callback.
                final encoder.EncodeException exception = new encoder.EncodeException(s, cause);
                ((encoder.EncoderCallback) this.target).onEncodeError(exception);
                return;
            }
            case 20: {
                final mediaevents.EventTarget eventTarget = (mediaevents.EventTarget) this.target;
                eventTarget.getClass();
                final mediaevents.MediaEventListener eventListener = (mediaevents.MediaEventListener) this.payload;
                final source.LoadData loadData = (source.LoadData) this.extra;
                // Uses the window index and period id held by the event target, with the load data
                // from extra.
                eventListener.onMediaLoadData(eventTarget.windowIndex, eventTarget.periodId, loadData);
                return;
            }
            case 19: {
                final mediaevents.EventTarget eventTarget2 = (mediaevents.EventTarget) this.target;
                final int windowIndex = eventTarget2.windowIndex;
                final mediaevents.MediaEventListener eventListener2 = (mediaevents.MediaEventListener) this.payload;
                final Exception loadError = (Exception) this.extra;
                // Same pattern as case 20, but reports the exception in extra as a media error.
                eventListener2.onMediaError(windowIndex, eventTarget2.periodId, loadError);
                return;
            }
            case 18: {
                final String source = (String) this.target;
                final String token = (String) this.payload;
                final String data = (String) this.extra;
                // Forwards the three strings as they are, in order source, token, data.
                VendorPushFacade.dispatchToken(source, token, data);
                return;
            }
            case 17: {
                // A fresh reply callback is made for each run and passed into the reply handler
                // below.
                callbacks.ResultCallback replyCallback = new callbacks.ResultCallback(19);
                final webview.WebViewClientProxy clientProxy = (webview.WebViewClientProxy) this.target;
                final webview.WebViewClientApi clientApi = clientProxy.api;
                clientApi.getClass();
                final WebView webView = (WebView) this.payload;
                // Both arguments are null-checked before the registrar is touched, so a null view
                // or request fails before anything is sent.
                PreconditionUtils.checkParameterNotNull(webView, "webViewArg");
                final WebResourceRequest request = (WebResourceRequest) this.extra;
                PreconditionUtils.checkParameterNotNull(request, "requestArg");
                final registrar.ApiRegistrar registrar = clientApi.registrar;
                registrar.getClass();
                final bridge.InstanceManager instanceManager = (bridge.InstanceManager) registrar.instanceManager;
                // When the proxy is missing from the instance manager, nothing is sent over the
                // channel.
                if (!instanceManager.containsInstance(clientProxy)) {
                    new webview.AndroidWebkitError("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                }
                else {
                    final messaging.Codec codec = registrar.getCodec();
                    // Sends the list [proxy, webView, request] on the requestLoading channel using
                    // the registrar's codec, with replies routed to ReplyHandler selector 21.
                    new camera.internal.MessageChannel((messaging.BinaryMessenger) registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null, 8).send(collections.Lists.listOf(clientProxy, webView, request), new webview.ReplyHandler(replyCallback, 21));
                }
                return;
            }
            case 16: {
                callbacks.ResultCallback replyCallback2 = new callbacks.ResultCallback(19);
                final webview.WebViewClientProxy clientProxy2 = (webview.WebViewClientProxy) this.target;
                final webview.WebViewClientApi clientApi2 = clientProxy2.api;
                clientApi2.getClass();
                final WebView webView2 = (WebView) this.payload;
                PreconditionUtils.checkParameterNotNull(webView2, "viewArg");
                final ClientCertRequest certRequest = (ClientCertRequest) this.extra;
                PreconditionUtils.checkParameterNotNull(certRequest, "requestArg");
                final registrar.ApiRegistrar registrar2 = clientApi2.registrar;
                registrar2.getClass();
                final bridge.InstanceManager instanceManager2 = (bridge.InstanceManager) registrar2.instanceManager;
                // Same flow as case 17, but on the client-certificate channel, with replies routed
                // to ReplyHandler selector 20.
                if (!instanceManager2.containsInstance(clientProxy2)) {
                    new webview.AndroidWebkitError("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                }
                else {
                    final messaging.Codec codec2 = registrar2.getCodec();
                    new camera.internal.MessageChannel((messaging.BinaryMessenger) registrar2.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec2, null, 8).send(collections.Lists.listOf(clientProxy2, webView2, certRequest), new webview.ReplyHandler(replyCallback2, 20));
                }
                return;
            }
            case 15: {
                final AudioTrack audioTrack = (AudioTrack) this.target;
                final Handler handler = (Handler) this.payload;
                final audiooutput.ReleaseListener releaseListener = (audiooutput.ReleaseListener) this.extra;
                try {
                    // Flush comes before release. The finally block runs even if either call
                    // throws, so the listener post and the counter update still happen.
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // The listener is posted only while the handler's looper thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new audiosink.ReleaseListenerTask(releaseListener, 4));
                    }
                    synchronized (audiosink.AudioTrackReleaser.releaseLock) {
                        // The counter is decremented under the shared lock. When it reaches zero
                        // the executor is shut down and cleared; for example, a count of 2 becomes
                        // 1 and leaves the executor running, while 1 becomes 0 and shuts it down.
                        if (--audiosink.AudioTrackReleaser.pendingReleaseCount == 0) {
                            Preconditions.checkNotNull(audiosink.AudioTrackReleaser.releaseExecutor).shutdown();
                            audiosink.AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 14: {
                final audio.AudioStreamImpl audioStream = ((audio.AudioStreamHolder) this.target).audioStream;
                final recorder.AudioStreamCallback streamCallback = (recorder.AudioStreamCallback) this.payload;
                final executors.SequentialExecutor callbackExecutor = (executors.SequentialExecutor) this.extra;
                // Setting the callback is refused with an exception once the stream has started,
                // so it must happen before start.
                util.StateChecks.checkState("AudioStream can not be started when setCallback.", !audioStream.started.get());
                audioStream.checkNotReleased();
                audioStream.streamCallback = streamCallback;
                audioStream.callbackExecutor = callbackExecutor;
                // On API 29 and above, any registered recording callback is removed and then
                // registered again with the new executor. The callback object is created only the
                // first time and reused after that. Below 29 only the two fields change.
                if (Build.VERSION.SDK_INT >= 29) {
                    final audio.RecordingCallback recordingCallback = audioStream.recordingCallback;
                    if (recordingCallback != null) {
                        audiocompat.AudioRecordCompat.unregisterRecordingCallback(audioStream.audioRecord, recordingCallback);
                    }
                    if (audioStream.recordingCallback == null) {
                        audioStream.recordingCallback = new audio.RecordingCallback(audioStream);
                    }
                    audiocompat.AudioRecordCompat.registerRecordingCallback(audioStream.audioRecord, callbackExecutor, audioStream.recordingCallback);
                    return;
                }
                return;
            }
            case 13: {
                final audio.AudioSource audioSource = (audio.AudioSource) this.target;
                final int stateOrdinal = capture.EnumOrdinals.ordinal(audioSource.state);
                // In state ordinal 0 the executor and callback are stored. Ordinals 1 and 2 throw
                // an AssertionError, and any other ordinal returns without changes.
                if (stateOrdinal == 0) {
                    audioSource.callbackExecutor = (executors.SequentialExecutor) this.payload;
                    audioSource.callback = (audiocallbacks.AudioSourceCallback) this.extra;
                    return;
                }
                if (stateOrdinal == 1 || stateOrdinal == 2) {
                    throw new AssertionError((Object) "The audio recording callback must be registered before the audio source is started.");
                }
                return;
            }
            case 12: {
                final androidx.fragment.app.TransitionEffect owner = (androidx.fragment.app.TransitionEffect) this.extra;
                PreconditionUtils.checkParameterNotNull(owner, "this$0");
                // Target and payload are both operations; only their fragments are used.
                final androidx.fragment.app.Fragment inFragment = ((androidx.fragment.app.SpecialEffectsController.Operation) this.target).fragment;
                final androidx.fragment.app.Fragment outFragment = ((androidx.fragment.app.SpecialEffectsController.Operation) this.payload).fragment;
                final androidx.fragment.app.FragmentTransitionImpl transitionImpl = androidx.fragment.app.FragmentTransition.PLATFORM_IMPL;
                PreconditionUtils.checkParameterNotNull(inFragment, "inFragment");
                PreconditionUtils.checkParameterNotNull(outFragment, "outFragment");
                // For a pop the outgoing fragment is asked for its enter-transition callback,
                // otherwise the incoming one; the result is discarded.
                if (owner.isPop) {
                    outFragment.getEnterTransitionCallback();
                }
                else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            }
            case 11: {
                final ViewGroup viewGroup = (ViewGroup) this.target;
                PreconditionUtils.checkParameterNotNull(viewGroup, "$container");
                final androidx.fragment.app.AnimationEffect effect = (androidx.fragment.app.AnimationEffect) this.extra;
                PreconditionUtils.checkParameterNotNull(effect, "this$0");
                // The view's transition is ended first, then the effect is marked complete on its
                // operation.
                viewGroup.endViewTransition((View) this.payload);
                effect.animationInfo.operation.completeEffect(effect);
                return;
            }
            case 10: {
                final analytics.AnalyticsCollector collector = ((player.EventRelay) this.target).owner.analyticsCollector;
                final Pair pair = (Pair) this.payload;
                final Exception mediaError = (Exception) this.extra;
                // The pair carries the window index first and the period id second.
                collector.onMediaError((Integer) pair.first, (mediasource.MediaPeriodId) pair.second, mediaError);
                return;
            }
            case 9: {
                final analytics.AnalyticsCollector collector2 = ((player.EventRelay) this.target).owner.analyticsCollector;
                final Pair pair2 = (Pair) this.payload;
                final source.LoadData loadData2 = (source.LoadData) this.extra;
                // Same pair layout as case 10, but forwards load data instead of an error.
                collector2.onMediaLoadData((Integer) pair2.first, (mediasource.MediaPeriodId) pair2.second, loadData2);
                return;
            }
            case 8: {
                final player.QueueUpdateTask queueUpdateTask = (player.QueueUpdateTask) this.target;
                queueUpdateTask.getClass();
                final List periods = ((ImmutableList.Builder) this.payload).build();
                final analytics.AnalyticsCollector collector3 = queueUpdateTask.analyticsCollector;
                final playerapi.PlayerApi playerApi = Preconditions.checkNotNull(collector3.player);
                final analytics.PeriodQueueTracker tracker = collector3.queueTracker;
                tracker.getClass();
                // The queue is always replaced with a copy of the built list, even when the list
                // is empty.
                tracker.queue = ImmutableList.copyOf(periods);
                // An empty list leaves the playing and reading periods as they were. With entries,
                // the first becomes the playing period, and extra must be non-null or checkNotNull
                // throws.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (mediasource.MediaPeriodId) periods.get(0);
                    tracker.readingPeriod = Preconditions.checkNotNull((mediasource.MediaPeriodId) this.extra);
                }
                // The current period is computed only when none is set, using the queue and
                // playing period as updated above.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = analytics.PeriodQueueTracker.findCurrentPeriod(playerApi, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Finally the tracker is refreshed against the player's current timeline.
                tracker.update(((player.PlayerImpl) playerApi).getCurrentTimeline());
                return;
            }
            case 7: {
                // Fails unless called on the main thread, before any state changes.
                util.StateChecks.checkState("Surface update cancellation should only occur on main thread.", threads.ThreadUtils.isMainThread());
                ((AtomicBoolean) this.target).set(true);
                final recorder.SurfaceUpdate surfaceUpdate = (recorder.SurfaceUpdate) this.extra;
                // The flag is set before the update is removed from the owner's listener list and
                // from the pending updates.
                final SurfaceOutputBase surfaceOutput = (SurfaceOutput) this.payload;
                ((ArrayList) surfaceOutput.owner.listeners).remove(surfaceUpdate);
                surfaceOutput.pendingUpdates.remove(surfaceUpdate);
                return;
            }
            case 6: {
                final recorder.SurfaceRequestTask requestTask = (recorder.SurfaceRequestTask) this.target;
                final camera.internal.SurfaceRequestInfo surfaceRequest = (camera.internal.SurfaceRequestInfo) this.payload;
                final Timebase timebase = (Timebase) this.extra;
                requestTask.getClass();
                // Breaking out of this label skips session setup and goes to the warning log at
                // the end of the case.
                ignored: {
                    if (!surfaceRequest.isServiced()) {
                        final video.session.EncoderSession currentSession = requestTask.recorder.encoderSession;
                        final int sessionState = capture.EnumOrdinals.ordinal(currentSession.state);
                        configurable: {
                            // States 0, 2 and 4 always lead to a new session. States 1 and 3 reach
                            // the same-request check below, and any other state throws.
                            if (sessionState != 0) {
                                if (sessionState != 1) {
                                    if (sessionState == 2) {
                                        break configurable;
                                    }
                                    if (sessionState != 3) {
                                        if (sessionState != 4) {
                                            final String message = "State " + naming.StateNames.nameOf(currentSession.state) + " is not handled";
                                            throw new IllegalStateException(message);
                                        }
                                        break configurable;
                                    }
                                }
                                // The same request is not reconfigured unless a persistent recording is running.
                                if ((camera.internal.SurfaceRequestInfo) currentSession.surfaceRequest == surfaceRequest && !requestTask.recorder.isPersistentRecordingInProgress()) {
                                    // The same request on a state-1 or state-3 session, with no
                                    // persistent recording running, is ignored.
                                    break ignored;
                                }
                            }
                        }
                        final recorder.VideoRecorder videoRecorder = requestTask.recorder;
                        final camera.internal.EncoderFactory encoderFactory = videoRecorder.encoderFactory;
                        final executors.SequentialExecutor sequentialExecutor = videoRecorder.sequentialExecutor;
                        final Executor recorderExecutor = videoRecorder.executor;
                        // A new session is built from the recorder's encoder factory and its two
                        // executors.
                        final video.session.EncoderSession session = new video.session.EncoderSession(encoderFactory, sequentialExecutor, recorderExecutor);
                        final recorder.MediaSpec mediaSpec = (recorder.MediaSpec) recorder.VideoRecorder.getObservableValue(requestTask.recorder.mediaSpec);
                        final camera.internal.DynamicRangeInfo dynamicRange = surfaceRequest.dynamicRange;
                        // The mime info and its profile decide which config supplier is used.
                        final encoderconfig.MimeInfo mimeInfo = encoderconfig.VideoConfigUtil.resolveMimeInfo(dynamicRange, mediaSpec, requestTask.recorder.encoderProfiles);
                        final video.VideoSpec videoSpec = mediaSpec.videoSpec;
                        final Size resolution = surfaceRequest.resolution;
                        final Range frameRateRange = surfaceRequest.frameRateRange;
                        final EncoderProfile encoderProfile = mimeInfo.profile;
                        androidx.core.util.Supplier configSupplier;
                        // With a profile, the profile-based supplier is filled field by field;
                        // without one, the default supplier gets the same inputs except the
                        // profile.
                        if (encoderProfile != null) {
                            final String mimeType = mimeInfo.mimeType;
                            final ProfileEncoderConfigSupplier profileSupplier = new ProfileEncoderConfigSupplier();
                            configSupplier = profileSupplier;
                            profileSupplier.mimeType = mimeType;
                            profileSupplier.timebase = timebase;
                            profileSupplier.videoSpec = videoSpec;
                            profileSupplier.resolution = resolution;
                            profileSupplier.encoderProfile = encoderProfile;
                            profileSupplier.dynamicRange = dynamicRange;
                            profileSupplier.frameRateRange = frameRateRange;
                        }
                        else {
                            configSupplier = new encoderconfig.DefaultEncoderConfigSupplier(mimeInfo.mimeType, timebase, videoSpec, resolution, dynamicRange, frameRateRange);
                        }
                        encoder.VideoEncoderConfig encoderConfig = (encoder.VideoEncoderConfig) configSupplier.get();
                        final boolean dataSpaceFixEnabled = requestTask.recorder.dataSpaceFixEnabled;
                        // The fallback data space is used only when the config leaves it
                        // unspecified, the fix is enabled and the data-space quirk is present.
                        if (encoderConfig.dataSpace == encoder.DataSpace.UNSPECIFIED) {
                            final MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) quirks.VideoQuirks.registry.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (dataSpaceFixEnabled && quirk != null) {
                                final encoder.DataSpace fallbackDataSpace = encoder.DataSpace.FALLBACK;
                                final encoder.VideoEncoderConfigBuilder builder = new encoder.VideoEncoderConfigBuilder();
                                builder.mimeType = encoderConfig.mimeType;
                                builder.profile = encoderConfig.profile;
                                builder.inputTimebase = encoderConfig.inputTimebase;
                                builder.resolution = encoderConfig.resolution;
                                builder.colorFormat = encoderConfig.colorFormat;
                                builder.dataSpace = encoderConfig.dataSpace;
                                builder.frameRate = encoderConfig.frameRate;
                                builder.captureFrameRate = encoderConfig.captureFrameRate;
                                builder.iFrameInterval = encoderConfig.iFrameInterval;
                                builder.bitrate = encoderConfig.bitrate;
                                // All fields are copied from the old config first, then the data
                                // space is overridden, so only the data space differs in the
                                // rebuilt config.
                                builder.dataSpace = fallbackDataSpace;
                                encoderConfig = builder.build();
                            }
                        }
                        // The config is stored on the recorder before the session is configured,
                        // whether or not configuring succeeds.
                        requestTask.recorder.videoEncoderConfig = encoderConfig;
                        ListenableFuture future;
                        // A session that is not in state ordinal 0 gets an already-failed future,
                        // and no futures are set up on it.
                        if (capture.EnumOrdinals.ordinal(session.state) != 0) {
                            final String message = "configure() shouldn't be called in ".concat(naming.StateNames.nameOf(session.state));
                            final IllegalStateException stateException = new IllegalStateException(message);
                            future = new app.tasks.ImmediateFailedFuture(stateException, 1);
                        }
                        else {
                            session.state = 2;
                            session.surfaceRequest = surfaceRequest;
                            LogUtils.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                            // The ready and release futures are created before the configure
                            // future, so both exist once configuration starts.
                            session.readyFuture = concurrent.CallbackToFutureAdapter.getFuture(new recorder.SessionCompleter(session, 0));
                            session.releaseFuture = concurrent.CallbackToFutureAdapter.getFuture(new recorder.SessionCompleter(session, 1));
                            final concurrent.CompleterFuture configureFuture = concurrent.CallbackToFutureAdapter.getFuture(new app.platform.CallbackDispatcher(session, 5, surfaceRequest, encoderConfig));
                            // The configure result is also handled on the session's own executor.
                            app.tasks.FutureUtils.addCallback(configureFuture, new app.media.dispatch.DispatchAdapter(session, 22), (executors.SequentialExecutor) session.sessionExecutor);
                            future = app.tasks.FutureUtils.nonCancellationPropagating(configureFuture);
                        }
                        final recorder.VideoRecorder sessionOwner = requestTask.recorder;
                        // The recorder switches to the new session on both the success and the
                        // failure path, before the handler is attached on the recorder's executor.
                        sessionOwner.encoderSession = session;
                        app.tasks.FutureUtils.addCallback(future, new handlers.SessionConfigureHandler(requestTask, session), sessionOwner.sequentialExecutor);
                        return;
                    }
                }
                // Reached for serviced requests and for the same request on a session while no
                // persistent recording is running.
                LogUtils.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced() + " VideoEncoderSession: " + requestTask.recorder.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }
            case 5: {
                final surface.SurfaceHandle surfaceHandle = (surface.SurfaceHandle) this.target;
                final Runnable runnable2 = (Runnable) this.payload;
                // Exactly one of the two runnables runs: payload if the handle is closed, extra
                // otherwise.
                if (surfaceHandle.closed) {
                    runnable2.run();
                    return;
                }
                ((Runnable) this.extra).run();
                return;
            }
            case 4: {
                final processing.NodeProcessor processor = (processing.NodeProcessor) this.target;
                final video.session.ProcessingNode node = (video.session.ProcessingNode) this.payload;
                final Map.Entry entry = (Map.Entry) this.extra;
                // Only unpacks the slots and hands the node and entry to the processor.
                processor.process(node, entry);
                return;
            }
            case 3: {
                final video.session.ClosableHandle closableHandle = (video.session.ClosableHandle) this.target;
                final Runnable runnable3 = (Runnable) this.payload;
                // Same choice as case 5: payload runs if the handle is closed, extra otherwise.
                if (closableHandle.closed) {
                    runnable3.run();
                    return;
                }
                ((Runnable) this.extra).run();
                return;
            }
            case 2: {
                final emoji.FontLoaderTask loaderTask = (emoji.FontLoaderTask) this.target;
                final LogUtils loadCallback = (LogUtils) this.payload;
                final ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) this.extra;
                loaderTask.getClass();
                try {
                    final emoji.EmojiFontConfig fontConfig = camera.internal.DeviceUtils.createEmojiFontConfig(loaderTask.context);
                    // A missing config throws inside the try, so it ends up in the same failure
                    // path as any other error.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final emoji.FontMetadataLoader requestLoader = (emoji.FontMetadataLoader) fontConfig.loader;
                    // The executor is assigned under the loader's lock before load starts.
                    synchronized (requestLoader.lock) {
                        requestLoader.executor = loadExecutor;
                    }
                    fontConfig.loader.load(new emoji.FontLoadCallback(loadCallback, loadExecutor));
                    return;
                }
                catch (Throwable error) {
                    // Any Throwable, including one thrown from load itself, is reported as a
                    // failure and the executor is shut down.
                    loadCallback.onLoadFailed(error);
                    loadExecutor.shutdown();
                    return;
                }
            }
            case 1: {
                final ArrayList cameraEntries = (ArrayList) this.target;
                final androidx.lifecycle.Observer stateObserver = (androidx.lifecycle.Observer) this.payload;
                final String id = (String) this.extra;
                try {
                    // Takes the first entry whose id equals the given id; with no match o stays
                    // null and nothing is removed.
                    final Iterator iterator = cameraEntries.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (PreconditionUtils.areEqual(((CameraEntry) next).getId(), id)) {
                            o = next;
                            break;
                        }
                    }
                    final CameraEntry cameraEntry = (CameraEntry) o;
                    if (cameraEntry != null) {
                        final androidx.lifecycle.LiveData liveData = cameraEntry.getLiveData();
                        if (liveData != null) {
                            liveData.removeObserver(stateObserver);
                        }
                    }
                }
                catch (IllegalArgumentException ex) {
                    // Failures while detaching the observer are ignored.
                }
                return;
            }
            case 0: {
                final camera.internal.CaptureError captureError = (camera.internal.CaptureError) this.target;
                final ResultDispatcher dispatcher = (ResultDispatcher) this.payload;
                // An error takes precedence; results are delivered only when the error slot is
                // null, and extra is then cast to a List.
                if (captureError != null) {
                    dispatcher.callback.onError(captureError);
                    return;
                }
                dispatcher.callback.onResults((List) this.extra);
                return;
            }
        }
    }
}
