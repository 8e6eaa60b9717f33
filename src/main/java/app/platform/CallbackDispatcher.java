/*
 * A single object implements several unrelated callback interfaces. Each constructor sets an
 * integer kind and three untyped slots, and each interface method casts the slots to the types it
 * needs. Only attachCompleter switches on kind: 1 chains a surface-list future, 2 and 3 start GL
 * renderer initialisation, and any other value configures a video encoder. The other methods
 * ignore kind and rely on the creator having filled the slots for that interface. If the
 * constructor and the interface used do not match, a ClassCastException is thrown when the
 * callback fires. For example, LocationProvider passes kind 0 with (provider, activity, error
 * callback) as a failure listener.
 */
package app.platform;

import android.app.Activity;
import android.content.IntentSender;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;
import android.util.ArrayMap;
import android.view.Surface;

import app.media.dispatch.DispatchAdapter;
import app.tasks.FutureTransform;
import app.tasks.ImmediateFuture;
import app.tasks.FutureUtils;

import callbacks.ErrorCallback;

import camera.impl.CaptureSpec;
import camera.impl.CompleterCallback;
import camera.impl.DeferredSurface;
import app.camera2.ReadOnlyOptions;
import app.camera2.EditableOptions;
import camera.impl.MutableTagBundle;
import app.camera2.ConfigOption;
import camera.impl.OutputSpec;
import app.camera2.SessionConfig;
import camera.impl.TagBundle;
import camera.internal.RendererInitTask;
import camera.internal.RendererSpec;
import camera.internal.SurfaceRequestHandler;
import camera.internal.SurfaceRequestInfo;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import compat.InputConfig;
import compat.OutputConfig;
import compat.SessionParams;

import concurrent.Completer;
import concurrent.PendingFuture;
import concurrent.Resolver;

import core.EnumOrdinals;
import core.SessionCallbackAdapter;
import core.SessionController;
import core.SessionOpener;
import core.StateCallbackAdapter;

import effects.EffectRenderer;
import effects.SurfaceReleaseCallback;

import encoder.EncoderInitException;
import encoder.VideoEncoderConfig;
import encoder.InputChannel;
import encoder.SurfaceInputChannel;
import encoder.VideoEncoder;

import events.EventDispatcher;

import executors.SequentialExecutor;

import functional.EventConsumer;

import io.flutter.view.TextureRegistry;

import logging.LogUtils;

import options.CaptureOptions;

import mediaevents.MediaEventListener;
import player.MediaLoadInfo;
import mediasource.MediaPeriodId;

import preview.PreviewTexture;

import video.session.EncoderSession;
import render.GlRendererHost;

import requests.CaptureRequests;

import runnables.ErrorTask;

import source.FormatGroup;

import support.CancelTask;

import texture.TextureSession;

import tracks.SelectionParams;
import tracks.TrackInfo;
import tracks.TrackInfoFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Shared callback object; {@code kind} selects the behaviour and the three slots hold the
 * arguments that behaviour needs.
 */
public final class CallbackDispatcher implements OnFailureListener, Resolver, SurfaceRequestHandler,
        SynchronizationGuard.CriticalSection, EventConsumer, TrackInfoFactory, FutureTransform {
    /**
     * Read only by attachCompleter. Values 1, 2 and 3 pick named branches; every other value,
     * including 0 and 6 used elsewhere in this code, takes the encoder branch there.
     */
    public final int kind;
    /**
     * What each slot holds depends entirely on which interface method will be invoked; see each
     * method for the order it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher(GlRendererHost renderer, RendererSpec spec) {
        this.kind = 2;
        // The empty map fills the third slot for kinds 2 and 3; attachCompleter never reads it in
        // those branches.
        Map map = Collections.EMPTY_MAP;
        this.first = renderer;
        this.second = spec;
        this.third = map;
    }

    public CallbackDispatcher(EffectRenderer renderer, RendererSpec spec) {
        this.kind = 3;
        Map map = Collections.EMPTY_MAP;
        this.first = renderer;
        this.second = spec;
        this.third = map;
    }

    /**
     * General form for callers that pick the interface themselves. The slot order must match the
     * casts in the method that will run, for example (provider, activity, callback) for onFailure.
     */
    public CallbackDispatcher(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 1: attachCompleter reads the future and executor, and the list only for the returned
     * description.
     */
    public CallbackDispatcher(PendingFuture future, SequentialExecutor executor, List list) {
        this.kind = 1;
        this.first = future;
        this.second = executor;
        this.third = list;
    }

    @Override
    public final void accept(Object t) {
        // Slots: first an EventDispatcher, second a MediaPeriodId, third a MediaLoadInfo.
        MediaEventListener listener = (MediaEventListener) t;
        // The window index is read from the dispatcher each time an event is delivered, not
        // captured when this object was built.
        int windowIndex = ((EventDispatcher) this.first).windowIndex;
        MediaLoadInfo loadInfo = (MediaLoadInfo) this.third;
        listener.onMediaEvent(windowIndex, (MediaPeriodId) this.second, loadInfo);
    }

    /**
     * Slots: the LocationProvider, an Activity that may be null, and the ErrorCallback. Every path
     * other than a started resolution or the 8502 retry reports error code 3.
     */
    @Override
    public final void onFailure(Exception e) {
        LocationProvider provider = (LocationProvider) this.first;
        // The resolvable case is tested first because it is itself an ApiException subtype; the
        // later cast assumes every other failure is an ApiException too.
        if (e instanceof ResolvableApiException) {
            Activity activity = (Activity) this.second;
            // Without an activity no resolution dialog can be launched, so the request fails
            // immediately.
            if (activity == null) {
                ((ErrorCallback) this.third).onError(3);
                return;
            }
            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
            // Status 6 means the user can fix the settings. The provider's requestCode is passed
            // so that LocationProvider.onActivityResult can recognise the answer and restart
            // updates.
            if (resolvableApiException.getStatusCode() == 6) {
                try {
                    resolvableApiException.startResolutionForResult(activity, provider.requestCode);
                    return;
                } catch (IntentSender.SendIntentException ignored) {
                    ((ErrorCallback) this.third).onError(3);
                    return;
                }
            }
            ((ErrorCallback) this.third).onError(3);
            return;
        }
        // For status 8502, updates are requested anyway with the provider's own stored config
        // rather than reporting an error.
        if (((ApiException) e).getStatusCode() == 8502) {
            provider.requestUpdates(provider.locationConfig);
            return;
        } else {
            ((ErrorCallback) this.third).onError(3);
            return;
        }
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 1: {
                PendingFuture future = (PendingFuture) this.first;
                // The completer's cancellation listener and the callback on the future both run on
                // the same sequential executor, so they never run concurrently with each other.
                CancelTask cancelTask = new CancelTask(future, 7);
                SequentialExecutor executor = (SequentialExecutor) this.second;
                completer.addCancellationListener(cancelTask, executor);
                FutureUtils.addCallback(future, new CompleterCallback(0, completer), executor);
                // The string only labels the pending future; a two-element list gives
                // "surfaceList[[a, b]]" because List.toString adds its own brackets.
                return "surfaceList[" + ((List) this.third) + "]";
            }
            case 2: {
                GlRendererHost renderer = (GlRendererHost) this.first;
                Map map = Collections.EMPTY_MAP;
                RendererSpec spec = (RendererSpec) this.second;
                // Initialisation is posted to the renderer's GL thread with the completer, so this
                // returns before the renderer is ready and the completer is resolved later by the
                // task.
                renderer.runOnGlThread(new RendererInitTask(renderer, spec, completer), new com.cloudwebrtc.webrtc.RejectionCallback(8));
                return "Init GlRenderer";
            }
            case 3: {
                EffectRenderer renderer = (EffectRenderer) this.first;
                Map map = Collections.EMPTY_MAP;
                RendererSpec spec = (RendererSpec) this.second;
                renderer.runOnGlThread(new RendererInitTask(renderer, spec, completer), new com.cloudwebrtc.webrtc.RejectionCallback(8));
                return "Init GlRenderer";
            }
            // Slots: the encoder session, the surface request, and the encoder settings.
            default: {
                EncoderSession session = (EncoderSession) this.first;
                SurfaceRequestInfo request = (SurfaceRequestInfo) this.second;
                VideoEncoderConfig settings = (VideoEncoderConfig) this.third;
                VideoEncoder videoEncoder;
                try {
                    Executor executor = (Executor) session.executor;
                    int sessionType = request.sessionType;
                    videoEncoder = new VideoEncoder(executor, settings, sessionType);
                    // The encoder is stored on the session only after construction succeeds; on
                    // EncoderInitException the session keeps its previous value and the completer
                    // fails.
                    session.videoEncoder = videoEncoder;
                } catch (EncoderInitException e) {
                    LogUtils.warn("VideoEncoderSession", "Unable to initialize video encoder.", e);
                    completer.setException(e);
                    return "ConfigureVideoEncoderFuture " + session;
                }
                InputChannel input = videoEncoder.input;
                // Only a surface-backed input is supported; any other input fails the completer
                // but still returns the usual label.
                if (!(input instanceof SurfaceInputChannel)) {
                    completer.setException(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
                } else {
                    SurfaceInputChannel surfaceInput = (SurfaceInputChannel) input;
                    SequentialExecutor serialExecutor = (SequentialExecutor) session.sessionExecutor;
                    // A kind 6 dispatcher carrying (session, completer, request) becomes the
                    // input's surface listener and is handed the completer.
                    CallbackDispatcher surfaceListener = new CallbackDispatcher(session, 6, completer, request);
                    Surface surface;
                    // Listener, executor and the current surface are set and read under the
                    // input's lock, so the three change together with respect to other code
                    // holding that lock.
                    synchronized (surfaceInput.lock) {
                        surfaceInput.surfaceListener = surfaceListener;
                        surfaceInput.surfaceExecutor = serialExecutor;
                        surface = surfaceInput.surface;
                    }
                    // A surface that already exists is delivered now through the session executor.
                    // A rejected post is only logged, and nothing else is done with that surface
                    // here.
                    if (surface != null) {
                        try {
                            serialExecutor.execute(new ErrorTask(21, surfaceListener, surface));
                        } catch (RejectedExecutionException e) {
                            LogUtils.warn(surfaceInput.owner.tag, "Unable to post to the supplied executor.", e);
                        }
                    }
                }
                return "ConfigureVideoEncoderFuture " + session;
            }
        }
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequestInfo request) {
        // Slots: the PreviewTexture, the texture registry's SurfaceProducer, and the
        // TextureSession passed to the release callback.
        PreviewTexture preview = (PreviewTexture) this.first;
        DispatchAdapter adapter = new DispatchAdapter(request, 18);
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.second;
        producer.setCallback(adapter);
        // The size is set before the forced new surface is fetched, so the surface handed over
        // uses the requested resolution, e.g. 1280 by 720.
        producer.setSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface forcedNewSurface = producer.getForcedNewSurface();
        // Each request gets its own new single-thread executor for the release callback.
        request.provideSurface(forcedNewSurface, Executors.newSingleThreadExecutor(), new SurfaceReleaseCallback(preview, forcedNewSurface, (TextureSession) this.third));
    }

    @Override
    public final ImmutableList create(int trackType, FormatGroup group, int[] supportFlags) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackInfo(trackType, group, index, (SelectionParams) this.first, supportFlags[index], (String) this.second, (String) this.third));
        }
        return builder.build();
    }

    @Override
    public final Object execute() {
        // Run as a critical section under the synchronization guard; slots are the scheduler,
        // transport context and event, handed on unchanged.
        return DefaultScheduler.persistEvent((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override
    public final ListenableFuture apply(Object nullableList) {
        SessionController session = (SessionController) this.first;
        SessionConfig sessionSpec = (SessionConfig) this.second;
        CameraDevice cameraDevice = (CameraDevice) this.third;
        List list = (List) nullableList;
        // All state checks and changes happen under the session lock, so no other code holding
        // that lock sees a partly configured session.
        synchronized (session.lock) {
            int l = EnumOrdinals.ordinal(session.state);
            // Ordinals 0, 2 and 7 fall to the IllegalStateException at the end, ordinal 3
            // proceeds, and any other ordinal yields a cancelled future; ordinal 5, for example,
            // returns a CancellationException future.
            if (l != 0 && l != 7 && l != 2) {
                if (l != 3) {
                    return new ImmediateFuture(new CancellationException("openCaptureSession() not execute in state: ".concat(EnumOrdinals.stateName(session.state))), 1);
                }
                session.surfaceMap.clear();
                // Surfaces are paired by index with deferredSurfaces, so that list must have at
                // least as many entries as the resolved list.
                for (int i = 0; i < list.size(); i++) {
                    session.surfaceMap.put((DeferredSurface) session.deferredSurfaces.get(i), (Surface) list.get(i));
                }
                // The state changes and the surface map is filled before anything can fail, so a
                // CameraAccessException below returns with both already changed.
                session.setState(7);
                LogUtils.debug("CaptureSession", "Opening capture session.");
                // The session's own state callback and the config's callbacks are merged so the
                // opener reports to both.
                list = Arrays.asList(session.stateCallback, new StateCallbackAdapter(sessionSpec.stateCallbacks, 1));
                StateCallbackAdapter combinedCallback = new StateCallbackAdapter(list, 2);
                Object currentCaptureConfig = CaptureOptions.BASE_OPTION;
                CaptureSpec repeatingCapture = sessionSpec.repeatingCapture;
                ReadOnlyOptions options = repeatingCapture.options;
                CaptureOptions captureOptions = new CaptureOptions(options);
                HashSet surfaces = new HashSet();
                EditableOptions.create();
                ArrayList captureCallbacks = new ArrayList();
                MutableTagBundle.create();
                // The repeating capture's surfaces, options, callbacks and tags are copied into
                // new collections, and a new CaptureSpec is built from those copies below.
                surfaces.addAll(repeatingCapture.surfaces);
                EditableOptions mutableOptions = EditableOptions.from(repeatingCapture.options);
                int templateType = repeatingCapture.templateType;
                captureCallbacks.addAll(repeatingCapture.captureCallbacks);
                boolean useRepeatingSurface = repeatingCapture.useRepeatingSurface;
                ArrayMap arrayMap = new ArrayMap();
                TagBundle tagBundle = repeatingCapture.tagBundle;
                for (String key : (Set<String>) tagBundle.tags.keySet()) {
                    arrayMap.put(key, tagBundle.tags.get(key));
                }
                TagBundle mutableTags = new MutableTagBundle(arrayMap);
                boolean postviewEnabled = repeatingCapture.postviewEnabled;
                Map outputConfigMap = new HashMap();
                // Existing output configurations are matched to surfaces only on API 35 or higher
                // with the output-config API enabled; otherwise the map stays empty.
                if (session.useOutputConfigApi && Build.VERSION.SDK_INT >= 35) {
                    outputConfigMap = SessionController.matchOutputConfigs(SessionController.collectOutputSurfaces(sessionSpec.outputConfigs), session.surfaceMap);
                }
                ArrayList outputConfigs = new ArrayList();
                ConfigOption physicalCameraKey = CaptureOptions.PHYSICAL_CAMERA_OPTION;
                String physicalCameraId = (String) captureOptions.bundle.retrieveOption(physicalCameraKey, null);
                Iterator it = sessionSpec.outputConfigs.iterator();
                while (it.hasNext()) {
                    OutputSpec outputSpec = (OutputSpec) it.next();
                    OutputConfig outputConfig = (session.useOutputConfigApi && Build.VERSION.SDK_INT >= 35) ? (OutputConfig) outputConfigMap.get(outputSpec) : null;
                    // Any output spec without a matched configuration gets a new one built from
                    // the surface map and physical camera ID, and only these new ones receive a
                    // stream use case.
                    if (outputConfig == null) {
                        outputConfig = session.createOutputConfig(outputSpec, session.surfaceMap, physicalCameraId);
                        if (session.streamUseCases.containsKey(outputSpec.surface)) {
                            outputConfig.impl.setStreamUseCase(((Long) session.streamUseCases.get(outputSpec.surface)).longValue());
                        }
                    }
                    outputConfigs.add(outputConfig);
                }
                ArrayList platformOutputs = SessionController.toOutputConfigurations(outputConfigs);
                SessionOpener opener = session.sessionOpener;
                int sessionType = sessionSpec.sessionType;
                opener.stateCallback = combinedCallback;
                SessionParams sessionParams = new SessionParams(sessionType, platformOutputs, opener.executor, new SessionCallbackAdapter(opener, 1));
                InputConfiguration inputConfiguration;
                // An input configuration is attached only for template type 5 and only when the
                // config supplies one.
                if (sessionSpec.repeatingCapture.templateType == 5 && (inputConfiguration = sessionSpec.inputConfiguration) != null) {
                    sessionParams.impl.setInputConfiguration(InputConfig.wrap(inputConfiguration));
                }
                Object defaultOption = CaptureSpec.DEFAULT_OPTION;
                ReadOnlyOptions immutableOptions = ReadOnlyOptions.from(mutableOptions);
                ArrayList surfaceList = new ArrayList(surfaces);
                ArrayList callbackList = new ArrayList(captureCallbacks);
                TagBundle emptyTags = TagBundle.EMPTY;
                ArrayMap arrayMap2 = new ArrayMap();
                for (String key : (Set<String>) mutableTags.tags.keySet()) {
                    arrayMap2.put(key, mutableTags.tags.get(key));
                }
                CaptureSpec captureSpec = new CaptureSpec(surfaceList, immutableOptions, templateType, postviewEnabled, callbackList, useRepeatingSurface, new TagBundle(arrayMap2), null);
                try {
                    // The built request becomes the session parameters; a null request leaves them
                    // unset, and a CameraAccessException becomes a failed future.
                    CaptureRequest request = CaptureRequests.build(captureSpec, cameraDevice, session.requestConfig);
                    if (request != null) {
                        sessionParams.impl.setSessionParameters(request);
                    }
                } catch (CameraAccessException e) {
                    return new ImmediateFuture(e, 1);
                }
                return session.sessionOpener.openSession(cameraDevice, sessionParams, session.deferredSurfaces);
            }
            return new ImmediateFuture(new IllegalStateException("openCaptureSession() should not be possible in state: ".concat(EnumOrdinals.stateName(session.state))), 1);
        }
    }
}
