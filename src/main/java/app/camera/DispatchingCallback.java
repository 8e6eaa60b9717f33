/*
 * Routes many unrelated callback interfaces through one object. The constructor stores a kind code
 * and two untyped operands, and each interface method casts those operands to the types it
 * expects; apply, onImageAvailable, execute and attachCompleter also switch on kind. The paths
 * include copying config options, recording and forwarding media format and load events, and
 * building picture-taking, flash and capture-session futures. Others forward image availability,
 * switch a GL renderer's input format, score codecs, turn billing product details into a response,
 * record upload events and queue camera control tasks. Beyond its three final fields the object
 * keeps no state.
 */
package app.camera;

import camera.internal.CameraRuntime;
import camera.internal.CameraRuntimeTask;
import camera.internal.MeteringAction;
import camera.internal.SurfaceRequestInfo;
import camera.internal.Stoppable;
import camera.internal.TransformationInfo;
import camera.internal.TransformationListener;
import camera.internal.WrappedImageProducer;

import camera.impl.CaptureSpec;
import app.camera2.ClosedSurfaceException;
import app.camera2.ConfigOption;
import camera.impl.DeferredSurface;
import app.camera2.ImageAvailableListener;
import app.camera2.ImageProducer;
import app.camera2.ListHolder;
import app.camera2.OptionSet;
import camera.impl.MutableTagBundle;
import app.camera2.PictureTaker;
import app.camera2.SessionSetup;
import app.camera2.TaskRunnable;

import app.tasks.FutureTransform;
import app.tasks.FutureUtils;
import app.tasks.ImmediateFuture;
import app.tasks.TimedFutureTask;

import shared.InstallmentTerms;
import shared.MediaTimeline;
import shared.TrackFormat;

import plugin.Carrier;
import plugin.PluginResult;
import plugin.ResultCallback;

import callbacks.ItemConsumer;
import callbacks.ListenerAction;

import billing.BillingManager;
import billing.Installments;
import billing.Price;
import billing.PricingPhaseModel;
import billing.ProductModel;
import billing.ProductType;
import billing.ProductsResponse;
import billing.RecurrenceMode;
import billing.ReplySender;
import billing.PlatformBillingResult;
import billing.SubscriptionOfferModel;
import billing.UnfetchedProduct;

import video.StreamUpdateCallback;
import video.VideoSource;

import app.adapter.Dispatcher;

import analytics.EventContext;
import analytics.PlaybackMetrics;

import events.EventRecord;

import sharing.SharedStream;

import pipeline.ProcessorNode;

import processing.GlRenderer;
import processing.GlSurfaceProcessor;
import processing.PictureTakenResolver;

import logging.LogUtils;

import gl.GlChecks;
import gl.InputFormat;

import executors.CameraExecutor;
import executors.SequentialExecutor;

import threading.ExecutorProvider;

import control.ZoomController;

import options.ZoomState;

import state.RequestState;

import imaging.ProxyImageProducer;

import store.MissingProduct;
import store.OfferPrice;
import store.PricingPhase;
import store.ProductInfo;
import billing.BillingResponse;
import store.SubscriptionOffer;

import billing.Translator;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import codec.CodecInfo;
import codec.CodecUtil;
import codec.ScoreFunction;

import collections.CollectionsHelper;
import kotlin.collections.CollectionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import concurrent.Completer;
import concurrent.Resolver;
import concurrent.PendingResult;

import source.LoadData;
import mediasource.MediaPeriodId;
import mediaevents.MediaEventListener;

import session.CameraController;
import session.CaptureSessionController;
import session.FlashController;
import session.SessionRunnable;
import session.SynchronizedSession;

/** Callback shared by several call sites; {@code kind} selects the behaviour of the switching methods. */
public final class DispatchingCallback implements Resolver, ImageAvailableListener, TransformationListener, FutureTransform, ListenerAction, SynchronizationGuard.CriticalSection, ScoreFunction, ItemConsumer {
    public final int kind;
    /**
     * What primary holds depends on the method and kind: each method casts it to the type it
     * needs, so a mismatched pairing fails with ClassCastException only when that method runs.
     */
    public final Object primary;
    /**
     * Like primary, secondary is untyped and is cast per method and kind; in processProducts it
     * must be the ResultCallback that receives the reply.
     */
    public final Object secondary;

    public DispatchingCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds an EventRecord from the load data's format, the session id that the metrics' session
     * tracker gives for the context's timeline and period, and the selection reason. It stores the
     * record as a pending format, but only when the event context has a period key. The track type
     * picks the slot: 1 goes to audio, 3 goes to text, and any type without a case leaves every
     * slot untouched.
     */
    @Override
    public void invoke(Object observedFeature) {
        PlaybackMetrics captureNode = (PlaybackMetrics) observedFeature;
        // getClass() acts as a null check here: a null argument throws NullPointerException before
        // any field is read.
        captureNode.getClass();
        EventContext captureNodeInputPacket = (EventContext) this.primary;
        MediaPeriodId inputSettings = captureNodeInputPacket.periodKey;
        if (inputSettings != null) {
            LoadData outputPacket = (LoadData) this.secondary;
            // Both checkNotNull calls throw NullPointerException at once, so no partial record is
            // built from a load event with no format.
            TrackFormat sourceSurface = Preconditions.checkNotNull(outputPacket.format);
            MediaPeriodId captureNodeSetting = Preconditions.checkNotNull(inputSettings);
            MediaTimeline captureStage = captureNodeInputPacket.timeline;
            String outputSettingId = captureNode.sessionTracker.sessionIdFor(captureStage, captureNodeSetting);
            int outputFormat = outputPacket.selectionReason;
            EventRecord captureNodeInputPacketInfo = new EventRecord(sourceSurface, outputSettingId, outputFormat, 4);
            switch (outputPacket.trackType) {
                case 0:
                    captureNode.pendingVideoFormat = captureNodeInputPacketInfo;
                    return;
                case 1:
                    captureNode.pendingAudioFormat = captureNodeInputPacketInfo;
                    return;
                case 2:
                    captureNode.pendingVideoFormat = captureNodeInputPacketInfo;
                    return;
                case 3:
                    captureNode.pendingTextFormat = captureNodeInputPacketInfo;
                    return;
                default:
                    return;
            }
        }
    }

    /** Kind 0 copies option with its value from the source set into the builder's config, and goes on to the next. */
    public boolean onOptionMatched(ConfigOption option) {
        // Secondary must be the same set whose forEachOption drives this callback, as
        // UseCaseConfigBuilder.create arranges, so every option retrieved here is one the source
        // actually holds.
        OptionSet source = (OptionSet) this.secondary;
        ((UseCaseConfigBuilder) this.primary).config.insertOption(option, source.retrieveOption(option, null));
        return true;
    }

    /**
     * Passes the record's index and key, with the load data held in secondary, to the listener's
     * onMediaLoadData; the record's key is assumed to be a MediaPeriodId.
     */
    @Override
    public void accept(Object outputSurfaceRequest) {
        MediaEventListener surfaceOutConfig = (MediaEventListener) outputSurfaceRequest;
        EventRecord cameraInternalSurfaceRequest = (EventRecord) this.primary;
        surfaceOutConfig.onMediaLoadData(cameraInternalSurfaceRequest.index, (MediaPeriodId) cameraInternalSurfaceRequest.key, (LoadData) this.secondary);
    }

    /**
     * Every branch returns a future instead of throwing for the expected failures: missing
     * pipeline, no surfaces, closed surface. Only kinds 7, 16 and 18 have their own case; any
     * other kind treats the input as the list of resolved surfaces.
     */
    @Override
    public ListenableFuture apply(Object unused) {
        int selector = this.kind;
        switch (selector) {
            case 7:
                Void input = (Void) unused;
                final PictureTaker src = (PictureTaker) this.primary;
                src.getClass();
                final ArrayList arrayList = (ArrayList) this.secondary;
                // Quality and rotation come only from the first CaptureSpec, with defaults 100 and
                // 0 when the option is absent. An empty spec list throws IndexOutOfBoundsException
                // here rather than giving a failed future.
                final int intValue = ((Integer) ((CaptureSpec) arrayList.get(0)).options.retrieveOption(CaptureSpec.OPTION_QUALITY, 100)).intValue();
                final int intValue2 = ((Integer) ((CaptureSpec) arrayList.get(0)).options.retrieveOption(CaptureSpec.OPTION_ROTATION, 0)).intValue();
                ProcessorNode surfaceOutputToSurfaceProcessorInput = ((SharedStream) ((Carrier) src.streamHolder).payload).processorNode;
                // A missing processor node means the shared stream has no pipeline yet, so the
                // caller gets a future carrying this exception instead of a picture.
                if (surfaceOutputToSurfaceProcessorInput == null) {
                    Exception ex = new Exception("Failed to take picture: pipeline is not ready.");
                    return new ImmediateFuture(ex, 1);
                }
                final GlSurfaceProcessor inputSurface = (GlSurfaceProcessor) surfaceOutputToSurfaceProcessorInput.processor;
                // Wrapping with nonCancellationPropagating means that cancelling the returned
                // future does not cancel the picture-taking future built from
                // PictureTakenResolver.
                return FutureUtils.nonCancellationPropagating(concurrent.CallbackToFutureAdapter.getFuture(new PictureTakenResolver(intValue, intValue2, inputSurface)));
            case 16:
                Void input2 = (Void) unused;
                CaptureSessionController capturePin = (CaptureSessionController) this.primary;
                // The session controller is prepared before the Stoppable in secondary is stopped,
                // and only then is its ready future returned to the caller.
                capturePin.prepare();
                ((Stoppable) this.secondary).stop();
                return capturePin.awaitReady();
            case 18:
                FlashController flashController = (FlashController) this.primary;
                flashController.getClass();
                // TimeUnit turns 3 seconds into 3000 ms, the timeout that TimedFutureTask applies
                // to the pending result on the flash controller's executor.
                long timeoutMillis = TimeUnit.SECONDS.toMillis(3L);
                return concurrent.CallbackToFutureAdapter.getFuture(new TimedFutureTask((PendingResult) this.secondary, flashController.executor, timeoutMillis, 1));
            default:
                List input3 = (List) unused;
                final SynchronizedSession synchronizedSessionCaptureSession = (SynchronizedSession) this.primary;
                synchronizedSessionCaptureSession.getClass();
                LogUtils.debug("SyncCaptureSessionBase", "[" + synchronizedSessionCaptureSession + "] getSurface done with results: " + input3);
                // An empty list fails at once, because a capture session cannot be opened without
                // at least one surface.
                if (input3.isEmpty()) {
                    IllegalArgumentException ex2 = new IllegalArgumentException("Unable to open capture session without surfaces");
                    return new ImmediateFuture(ex2, 1);
                }
                // A null entry marks a surface that could not be obtained. indexOf finds the first
                // one, and the DeferredSurface at the same index in secondary is named in the
                // exception. For results [s0, null, s2] the index is 1, so secondary.get(1) is
                // reported; the two lists must therefore line up by position.
                if (input3.contains(null)) {
                    int index = input3.indexOf(null);
                    List captureSurface = (ArrayList) this.secondary;
                    ClosedSurfaceException surfaceClosedException = new ClosedSurfaceException("Surface closed", (DeferredSurface) captureSurface.get(index));
                    return new ImmediateFuture(surfaceClosedException, 1);
                }
                return FutureUtils.immediate(input3);
        }
    }

    /**
     * The producer passed in is ignored. The wrapping producer in primary is forwarded to the
     * downstream listener in secondary, so that listener reads images through the wrapper. Kind 2
     * treats primary as a WrappedImageProducer and every other kind as a ProxyImageProducer.
     */
    @Override
    public void onImageAvailable(ImageProducer cameraNode) {
        int i = this.kind;
        switch (i) {
            case 2:
                WrappedImageProducer wrappedProducer = (WrappedImageProducer) this.primary;
                wrappedProducer.getClass();
                ((ImageAvailableListener) this.secondary).onImageAvailable(wrappedProducer);
                break;
            default:
                ProxyImageProducer proxyProducer = (ProxyImageProducer) this.primary;
                proxyProducer.getClass();
                ((ImageAvailableListener) this.secondary).onImageAvailable(proxyProducer);
                break;
        }
    }

    /**
     * Picks the renderer's input format for a new transformation. YUV is chosen only when the
     * camera in the surface request is YUV-capable and the update carries a camera transform;
     * every other case falls back to DEFAULT.
     */
    @Override
    public void onTransformationUpdate(TransformationInfo cameraInternalMessage) {
        GlSurfaceProcessor provider = (GlSurfaceProcessor) this.primary;
        provider.getClass();
        InputFormat builder = InputFormat.DEFAULT;
        if (((SurfaceRequestInfo) this.secondary).cameraInfo.isYuvCapable() && cameraInternalMessage.hasCameraTransform) {
            builder = InputFormat.YUV;
        }
        GlRenderer builderImpl = provider.renderer;
        // The renderer must be initialized and this must run on its GL thread before its input
        // format is touched; both checks come before any change.
        GlChecks.checkInitialized((AtomicBoolean) builderImpl.initialized, true);
        GlChecks.checkGlThread((Thread) builderImpl.glThread);
        // The renderer is reinitialized with its current output config only when the format
        // actually changes, so repeated updates with the same format cost nothing.
        if (((InputFormat) builderImpl.inputFormat) != builder) {
            builderImpl.inputFormat = builder;
            builderImpl.reinitialize(builderImpl.outputConfig);
        }
    }

    /**
     * Returns 1 for a usable codec and 0 otherwise. A codec counts only if its MIME type equals
     * the format's own or the alternative MIME type from CodecUtil, and it reports the format as
     * both supported and functional. Short-circuiting means the support checks run only after a
     * MIME match.
     */
    @Override
    public int score(Object candidate) {
        CodecInfo codecInfo = (CodecInfo) candidate;
        codecInfo.getClass();
        TrackFormat format = (TrackFormat) this.secondary;
        String formatMimeType = format.mimeType;
        String codecMimeType = codecInfo.mimeType;
        boolean mimeTypeMatches = codecMimeType.equals(formatMimeType) || codecMimeType.equals(CodecUtil.alternativeMimeType(format));
        if (mimeTypeMatches && codecInfo.isFormatSupported((Context) this.primary, format, false) && codecInfo.isFormatFunctional(format)) {
            return 1;
        }
        return 0;
    }

    /**
     * The Dispatcher carries the fetched details in primary and the unfetched entries in
     * secondary. This object's primary is the BillingManager, and its secondary is the
     * ResultCallback that receives the reply.
     */
    public void processProducts(BillingResponse productDetailsResult, Dispatcher callback) {
        BillingManager manager = (BillingManager) this.primary;
        manager.getClass();
        AbstractCollection details = (AbstractCollection) callback.primary;
        // Each fetched detail is first stored in the manager's product cache under its product id,
        // before any conversion happens.
        if (details != null) {
            for (Iterator iterator = ((List) details).iterator(); iterator.hasNext();) {
                ProductInfo detail = (ProductInfo) iterator.next();
                manager.productCache.put(detail.productId, detail);
            }
        }
        PlatformBillingResult queryResult = Translator.fromBillingResult(productDetailsResult);
        List emptyList = CollectionsKt.emptyList();
        List products;
        if (details != null) {
            ArrayList arrayList = new ArrayList(CollectionsHelper.collectionSizeOrDefault(details));
            products = arrayList;
            for (Object detailElement : details) {
                ProductInfo detail = (ProductInfo) detailElement;
                String description = detail.description;
                String name = detail.name;
                String productId = detail.productId;
                String productType = detail.productType;
                ProductType type = ProductType.INAPP;
                // Only the exact string "subs" yields SUBS; "inapp" and any other value stay
                // INAPP.
                if (!productType.equals("inapp") && productType.equals("subs")) {
                    type = ProductType.SUBS;
                }
                String title = detail.title;
                OfferPrice offerPrice = detail.purchaseOffer();
                // A product without a purchase offer gets a null single price rather than an
                // error.
                Price item = offerPrice == null ? null : new Price(offerPrice.priceMicros, offerPrice.formattedPrice, offerPrice.currencyCode);
                ArrayList purchaseOffers = detail.purchaseOffers;
                ArrayList prices;
                // A null offer list stays null in the model, but null entries inside a non-null
                // list are dropped. Offers [a, null, b] give prices [a, b].
                if (purchaseOffers != null) {
                    prices = new ArrayList();
                    for (Object offerElement : purchaseOffers) {
                        OfferPrice offer = (OfferPrice) offerElement;
                        Price item2 = offer == null ? null : new Price(offer.priceMicros, offer.formattedPrice, offer.currencyCode);
                        if (item2 != null) {
                            prices.add(item2);
                        }
                    }
                } else {
                    prices = null;
                }
                Iterable subscriptionOffers = detail.subscriptionOffers;
                ArrayList offerModels;
                if (subscriptionOffers != null) {
                    offerModels = new ArrayList(CollectionsHelper.collectionSizeOrDefault(subscriptionOffers));
                    for (Object subscriptionElement : subscriptionOffers) {
                        SubscriptionOffer subscriptionOffer = (SubscriptionOffer) subscriptionElement;
                        ListHolder pricingPhases = subscriptionOffer.pricingPhases;
                        ArrayList phaseList = pricingPhases.items;
                        ArrayList phases = new ArrayList(CollectionsHelper.collectionSizeOrDefault(phaseList));
                        for (Object phaseElement : phaseList) {
                            PricingPhase pricingPhase = (PricingPhase) phaseElement;
                            // The phase's billing cycle count is held in the variable named price
                            // and is passed as the first PricingPhaseModel argument.
                            long price = pricingPhase.billingCycleCount;
                            int mode = pricingPhase.recurrenceMode;
                            // Recurrence codes map as follows: 1 becomes INFINITE_RECURRING, 2
                            // becomes FINITE_RECURRING, and any other value, including 0, becomes
                            // NON_RECURRING.
                            RecurrenceMode recurrenceMode = mode != 1 ? mode != 2 ? RecurrenceMode.NON_RECURRING : RecurrenceMode.FINITE_RECURRING : RecurrenceMode.INFINITE_RECURRING;
                            String billingPeriod = pricingPhase.billingPeriod;
                            String formattedPrice = pricingPhase.formattedPrice;
                            String currencyCode = pricingPhase.currencyCode;
                            long priceAmountMicros = pricingPhase.priceMicros;
                            phases.add(new PricingPhaseModel(price, recurrenceMode, priceAmountMicros, billingPeriod, formattedPrice, currencyCode));
                        }
                        InstallmentTerms terms = subscriptionOffer.installmentPlan;
                        // An offer without an installment plan gets null installments; otherwise
                        // the commitment and subsequent counts are copied.
                        Installments installmentDetails = terms == null ? null : new Installments(terms.commitmentCount, terms.subsequentCount);
                        offerModels.add(new SubscriptionOfferModel(subscriptionOffer.basePlanId, subscriptionOffer.offerId, subscriptionOffer.offerToken, subscriptionOffer.offerTags, phases, installmentDetails));
                    }
                } else {
                    offerModels = null;
                }
                arrayList.add(new ProductModel(description, name, productId, type, title, item, prices, offerModels));
            }
        } else {
            // A null details list is replaced by Kotlin's shared empty list, so callers always
            // get a non-null product list.
            products = emptyList;
        }
        Iterable unfetched = (AbstractCollection) callback.secondary;
        List unfetchedProducts;
        // Each missing product is reduced to just its product id in an UnfetchedProduct.
        if (unfetched != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsHelper.collectionSizeOrDefault(unfetched));
            unfetchedProducts = arrayList3;
            for (Object unfetchedElement : unfetched) {
                MissingProduct missingProduct = (MissingProduct) unfetchedElement;
                arrayList3.add(new UnfetchedProduct(missingProduct.productId));
            }
        } else {
            // A null unfetched collection is likewise replaced by the empty list.
            unfetchedProducts = emptyList;
        }
        ProductsResponse productList = new ProductsResponse(queryResult, products, unfetchedProducts);
        // The response is sent once, to the ResultCallback in secondary, after both lists are
        // built.
        ReplySender.send(productList, (ResultCallback) this.secondary);
    }

    @Override
    public Object execute() {
        // Kind 12 passes an Iterable to Uploader.recordFailedEvents. Every other kind passes a
        // HashMap to Uploader.recordDroppedEventCounts.
        switch (this.kind) {
            case 12:
                return Uploader.recordFailedEvents((Uploader) this.primary, (Iterable) this.secondary);
            default:
                return Uploader.recordDroppedEventCounts((Uploader) this.primary, (HashMap) this.secondary);
        }
    }

    /**
     * Marks the request inactive before delivering the result, so any code that delivery runs
     * synchronously already sees the request as finished.
     */
    public void complete(PluginResult result) {
        ((RequestState) this.primary).active = false;
        ((Carrier) this.secondary).deliver(result);
    }

    /**
     * Each kind starts or prepares work tied to the completer and returns a label string for it.
     * The completer itself is resolved later by the task or listener it is handed to.
     */
    @Override
    public Object attachCompleter(Completer inputSurfaceOutputToSurfaceProcessorInput) {
        switch (this.kind) {
            case 1:
                CameraRuntime cameraRuntime = (CameraRuntime) this.primary;
                cameraRuntime.getClass();
                // The start time is taken before the task is queued, so the time the init task
                // later reports includes the wait on the runtime executor.
                long startNs = SystemClock.elapsedRealtime();
                Context input2 = (Context) this.secondary;
                Executor acquireExecutor = cameraRuntime.executor;
                acquireExecutor.execute(new CameraRuntimeTask(cameraRuntime, input2, acquireExecutor, 1, inputSurfaceOutputToSurfaceProcessorInput, startNs));
                return "CameraX initInternal";
            case 3:
                SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) this.primary;
                surfaceRequest.getClass();
                AtomicReference completerHolder = (AtomicReference) this.secondary;
                // The completer is only stored, not completed; whoever holds the AtomicReference
                // must complete it later. The label embeds the request's hash code.
                completerHolder.set(inputSurfaceOutputToSurfaceProcessorInput);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            case 9:
                ((VideoSource) this.primary).getClass();
                int consumerHash = inputSurfaceOutputToSurfaceProcessorInput.hashCode();
                SessionSetup sessionSetup = (SessionSetup) this.secondary;
                ((MutableTagBundle) sessionSetup.builder.tagBundle).tags.put("androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(consumerHash));
                AtomicBoolean cancelled2 = new AtomicBoolean(false);
                StreamUpdateCallback listener = new StreamUpdateCallback(cancelled2, inputSurfaceOutputToSurfaceProcessorInput, sessionSetup);
                // The cancellation listener and the StreamUpdateCallback share the same cancelled
                // flag. The listener runs on the direct executor, on whichever thread cancels, and
                // receives both the session setup and the callback.
                inputSurfaceOutputToSurfaceProcessorInput.addCancellationListener(new TaskRunnable(cancelled2, 7, sessionSetup, listener), ExecutorProvider.directExecutor());
                sessionSetup.builder.addCameraCallback(listener);
                // The hash is formatted in hex: a hash of 255 gives the key followed by "[0xff]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(inputSurfaceOutputToSurfaceProcessorInput.hashCode()));
            case 17:
                FlashController flashController = (FlashController) this.primary;
                flashController.getClass();
                // The on-screen flash start task is posted to the main executor, with the
                // completer and the AtomicReference in secondary passed to it.
                CameraExecutor executor = ExecutorProvider.mainExecutor();
                AtomicReference completer = (AtomicReference) this.secondary;
                executor.execute(new TaskRunnable(flashController, 29, completer, inputSurfaceOutputToSurfaceProcessorInput));
                return "OnScreenFlashStart";
            case 19:
                CameraController controller = (CameraController) this.primary;
                controller.getClass();
                MeteringAction action = (MeteringAction) this.secondary;
                // Focus and metering run on the controller's own executor; the SessionRunnable is
                // given the completer to resolve when that work ends.
                SessionRunnable completer2 = new SessionRunnable(controller, 0, inputSurfaceOutputToSurfaceProcessorInput, action);
                controller.executor.execute(completer2);
                return "startFocusAndMetering";
            default:
                // Any kind without its own case is treated as a zoom request: the ZoomState is
                // applied on the zoom controller's SequentialExecutor, which runs submitted zoom
                // tasks in order.
                ZoomController cameraControlZoomAspectRatio = (ZoomController) this.primary;
                cameraControlZoomAspectRatio.getClass();
                ZoomState asAspectRatio = (ZoomState) this.secondary;
                SessionRunnable zoomTask = new SessionRunnable(cameraControlZoomAspectRatio, 1, inputSurfaceOutputToSurfaceProcessorInput, asAspectRatio);
                ((SequentialExecutor) cameraControlZoomAspectRatio.executor).execute(zoomTask);
                return "setZoomRatio";
        }
    }
}
