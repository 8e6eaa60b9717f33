/*
 * Exercises DispatchingCallback, which is built from a leading int and two case-specific arguments
 * and then driven through that case's entry point: processProducts, apply, invoke,
 * onTransformationUpdate or score. The cases cover billing products turned into reply messages and
 * a cache, and a screen-flash future with a three-second main-looper timeout. They also cover
 * routing a downstream format to a metrics slot, surface and picture failures delivered through
 * futures, renderer input-format switching and codec scoring. UseCaseConfigBuilder option copying
 * is checked too.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import analytics.EventContext;
import analytics.PlaybackMetrics;
import app.adapter.Dispatcher;
import app.camera2.ClosedSurfaceException;
import app.camera2.EditableOptions;
import app.camera2.ListHolder;
import app.camera2.PictureTaker;
import app.camera2.ReadOnlyOptions;
import billing.BillingManager;
import billing.ProductModel;
import billing.ProductType;
import billing.ProductsResponse;
import billing.RecurrenceMode;
import billing.SubscriptionOfferModel;
import camera.impl.CaptureSpec;
import camera.impl.DeferredSurface;
import camera.impl.TagBundle;
import camera.internal.CameraCapabilities;
import camera.internal.SurfaceRequestInfo;
import camera.internal.TransformationInfo;
import codec.CodecInfo;
import kotlin.collections.CollectionsKt;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import gl.InputFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import concurrent.Completer;
import org.robolectric.shadows.ShadowLooper;
import session.FlashController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.Carrier;
import plugin.ResultCallback;
import processing.GlRenderer;
import processing.GlSurfaceProcessor;
import shared.InstallmentTerms;
import shared.MediaTimeline;
import shared.TrackFormat;
import sharing.SharedStream;
import source.LoadData;
import mediasource.MediaPeriodId;
import store.MissingProduct;
import store.OfferPrice;
import store.PricingPhase;
import store.ProductInfo;
import billing.BillingResponse;
import store.SubscriptionOffer;

@RunWith(RobolectricTestRunner.class)
public class DispatchingCallbackTest {

    /**
     * Returns the cause of an already failed future; Futures.getDone throws IllegalStateException
     * if the future is unfinished, and a successful future makes assertThrows fail the test.
     */
    private static Throwable failure(ListenableFuture future) {
        return assertThrows(ExecutionException.class, () -> Futures.getDone(future)).getCause();
    }

    @Test
    public void productDetailsBecomeMessagesAndFillTheCache() {
        OfferPrice offer = new OfferPrice(990000L, "$0.99", "USD");
        // The conversion drops the trailing null offer, which leaves purchaseOffers with one
        // entry.
        ProductInfo first = new ProductInfo("coins", "inapp", "Coins", "c", "d", new ArrayList<>(Arrays.asList(offer, null)), null);
        // The first integer of each phase becomes billingCycleCount. The asserted recurrence modes
        // follow the second integer: 1 gives INFINITE_RECURRING, 2 gives FINITE_RECURRING, and 0
        // and 3 give NON_RECURRING.
        SubscriptionOffer plan = new SubscriptionOffer("base", "intro", "tok", List.of("tag"), new ListHolder(List.of(
                new PricingPhase(3, 1, "P1M", "$1", "USD", 1000000L), new PricingPhase(0, 2, "P1M", "$2", "USD", 2L),
                new PricingPhase(1, 0, "P1Y", "$3", "USD", 3L), new PricingPhase(1, 3, "P1Y", "$4", "USD", 4L))), new InstallmentTerms(12, 6));
        SubscriptionOffer plain = new SubscriptionOffer("base", null, "tok2", List.of(), new ListHolder(List.of()), null);
        ProductInfo subs = new ProductInfo("vip", "subs", "VIP", "v", "d", null, List.of(plan, plain));
        // An unknown type 'other' with an empty, not null, offer list is reported as INAPP with a
        // null purchaseOffer and an empty purchaseOffers.
        ProductInfo odd = new ProductInfo("gem", "other", "Gem", "g", "d", new ArrayList<>(), null);
        // Same id as first but later in the list, so the cache keeps this one: the last write
        // wins.
        ProductInfo later = new ProductInfo("coins", "inapp", "Coins 2", "c", "d", null, null);
        BillingManager manager = new BillingManager();
        List<Object> replies = new ArrayList<>();
        // Each processProducts call appends exactly one ProductsResponse, so replies index 0 and 1
        // match the two calls.
        DispatchingCallback callback = new DispatchingCallback(0, manager, (ResultCallback) replies::add);

        callback.processProducts(new BillingResponse(0, "ok"), new Dispatcher(new ArrayList<>(List.of(first, subs, odd, later)),
                new ArrayList<>(List.of(new MissingProduct("gone")))));
        assertSame(later, manager.productCache.get("coins"));
        ProductsResponse response = (ProductsResponse) replies.get(0);
        assertEquals("ok", response.result.debugMessage);
        ProductModel coins = (ProductModel) response.products.get(0);
        ProductModel vip = (ProductModel) response.products.get(1);
        ProductModel gem = (ProductModel) response.products.get(2);
        assertEquals(Arrays.asList(ProductType.INAPP, ProductType.SUBS, ProductType.INAPP), Arrays.asList(coins.type, vip.type, gem.type));
        assertEquals(990000L, coins.purchaseOffer.priceMicros);
        assertEquals(1, coins.purchaseOffers.size());
        assertNull(coins.subscriptionOffers);
        // A null source list gives null model fields, not empty lists.
        assertNull(vip.purchaseOffer);
        assertNull(vip.purchaseOffers);
        assertNull(gem.purchaseOffer);
        assertTrue(gem.purchaseOffers.isEmpty());
        SubscriptionOfferModel planModel = (SubscriptionOfferModel) vip.subscriptionOffers.get(0);
        List<RecurrenceMode> modes = new ArrayList<>();
        for (Object phase : planModel.pricingPhases) {
            modes.add(((billing.PricingPhaseModel) phase).recurrenceMode);
        }
        assertEquals(Arrays.asList(RecurrenceMode.INFINITE_RECURRING, RecurrenceMode.FINITE_RECURRING,
                RecurrenceMode.NON_RECURRING, RecurrenceMode.NON_RECURRING), modes);
        assertEquals(3L, ((billing.PricingPhaseModel) planModel.pricingPhases.get(0)).billingCycleCount);
        assertEquals(12, planModel.installmentPlan.commitmentCount);
        assertEquals(6, planModel.installmentPlan.subsequentCount);
        assertNull(((SubscriptionOfferModel) vip.subscriptionOffers.get(1)).installmentPlan);
        // Ids reported as missing come back as UnfetchedProduct entries with the same id.
        assertEquals("gone", ((billing.UnfetchedProduct) response.unfetchedProducts.get(0)).productId);

        // A reply is still sent with a failing code and null lists, and it carries the shared
        // Kotlin empty list, hence assertSame.
        callback.processProducts(new BillingResponse(1, "x"), new Dispatcher((List) null, null));
        response = (ProductsResponse) replies.get(1);
        assertSame(CollectionsKt.emptyList(), response.products);
        assertSame(CollectionsKt.emptyList(), response.unfetchedProducts);
    }

    @Test
    public void createCopiesEveryUpstreamOptionWithItsValue() {
        EditableOptions upstream = EditableOptions.create();
        upstream.insertOption(CaptureSpec.OPTION_QUALITY, 90);
        upstream.insertOption(CaptureSpec.OPTION_ROTATION, 270);
        // Each upstream option must reach the fresh config; a missing one would read back as the
        // null default.
        EditableOptions copied = UseCaseConfigBuilder.create(ReadOnlyOptions.from(upstream)).config;
        assertEquals(90, copied.retrieveOption(CaptureSpec.OPTION_QUALITY, null));
        assertEquals(270, copied.retrieveOption(CaptureSpec.OPTION_ROTATION, null));
    }

    @Test
    public void screenFlashTakesItsFuturesValueOrTimesOutAfterThreeSeconds() throws Exception {
        // Runnable::run as the executor runs the controller's tasks on the calling thread.
        FlashController flash = new FlashController(Runnable::run);
        Completer started = new Completer();
        // Kind 18 completes with whatever the given future later yields, here once the completer
        // is set.
        ListenableFuture done = new DispatchingCallback(18, flash, started.future).apply(null);
        started.set("flash");
        assertEquals("flash", Futures.getDone(done));
        ListenableFuture waiting = new DispatchingCallback(18, flash, new Completer().future).apply(null);
        // Advancing the main looper by 2999 ms leaves the future pending; the next 1 ms reaches
        // 3000 ms and fails it with TimeoutException.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertFalse(waiting.isDone());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(failure(waiting) instanceof TimeoutException);
    }

    @Test
    public void downstreamFormatGoesToTheSlotOfItsTrackType() {
        MediaTimeline timeline = new MediaTimeline();
        MediaPeriodId key = new MediaPeriodId();
        TrackFormat format = new TrackFormat("video/avc");
        // Track types 0 and 2 fill the video slot, 1 fills audio and 3 fills text. Type 4 fills
        // none, which the expected index of -1 encodes.
        for (int trackType = 0; trackType <= 4; trackType++) {
            // The lookup returns 'session' only for this exact timeline and key, which proves the
            // event's own pair is used. Fresh metrics for each type keep slots from carrying over
            // between iterations.
            PlaybackMetrics metrics = new PlaybackMetrics((t, k) -> t == timeline && k == key ? "session" : "other");
            new DispatchingCallback(0, new EventContext(timeline, key), new LoadData(trackType, format, 7)).invoke(metrics);
            List<Object> slots = Arrays.asList(metrics.pendingVideoFormat, metrics.pendingAudioFormat, metrics.pendingTextFormat);
            int expected = trackType == 0 || trackType == 2 ? 0 : trackType == 1 ? 1 : trackType == 3 ? 2 : -1;
            for (int slot = 0; slot < 3; slot++) {
                events.EventRecord record = (events.EventRecord) slots.get(slot);
                if (slot != expected) {
                    assertNull(record);
                } else {
                    assertSame(format, record.format);
                    assertEquals("session", record.sessionId);
                    // The load data's 7 passes through as the selection reason.
                    assertEquals(7, record.selectionReason);
                }
            }
        }
        PlaybackMetrics metrics = new PlaybackMetrics((t, k) -> "session");
        // A null period id records nothing, even for a video track type, while a null format
        // throws.
        new DispatchingCallback(0, new EventContext(timeline, null), new LoadData(0, format, 1)).invoke(metrics);
        assertNull(metrics.pendingVideoFormat);
        assertThrows(NullPointerException.class,
                () -> new DispatchingCallback(0, new EventContext(timeline, key), new LoadData(0, null, 1)).invoke(metrics));
    }

    @Test
    public void surfaceAndPictureFailuresArriveThroughTheFuture() throws Exception {
        DeferredSurface first = new DeferredSurface();
        DeferredSurface second = new DeferredSurface();
        DispatchingCallback open = new DispatchingCallback(0, new session.SynchronizedSession(),
                new ArrayList<>(List.of(first, second, new DeferredSurface())));
        // Apply takes values for the three deferred surfaces. An empty list is rejected with
        // IllegalArgumentException through the future rather than thrown directly.
        assertTrue(failure(open.apply(new ArrayList<>())) instanceof IllegalArgumentException);
        // The first null, at index 1, is reported as a ClosedSurfaceException naming the second
        // surface.
        ClosedSurfaceException closed = (ClosedSurfaceException) failure(open.apply(Arrays.asList("s", null, null)));
        assertSame(second, closed.surface);
        List<String> surfaces = Arrays.asList("a", "b", "c");
        assertEquals(surfaces, open.apply(surfaces).get());

        PictureTaker taker = new PictureTaker(new Carrier(new SharedStream()));
        // Kind 7 sends the capture spec to a picture taker whose pipeline is not ready; the
        // failure arrives through the future with this exact message.
        DispatchingCallback picture = new DispatchingCallback(7, taker, new ArrayList<>(List.of(new CaptureSpec(
                List.of(), ReadOnlyOptions.from(EditableOptions.create()), 0, false, List.of(), false, TagBundle.EMPTY, null))));
        assertEquals("Failed to take picture: pipeline is not ready.", failure(picture.apply(null)).getMessage());
    }

    @Test
    public void rendererTakesYuvOnlyForCapableCameraWithTransformAndReinitializesOnChange() throws Exception {
        int[] reinitializations = {0};
        GlRenderer renderer = new GlRenderer() {
            @Override
            public void reinitialize(Object outputConfig) {
                reinitializations[0]++;
            }
        };
        // Updates require the renderer to be initialized and called on its GL thread; the last two
        // checks break each condition and get IllegalStateException.
        renderer.initialized.set(true);
        renderer.glThread = Thread.currentThread();
        GlSurfaceProcessor processor = new GlSurfaceProcessor(renderer);
        DispatchingCallback capable = new DispatchingCallback(0, processor, new SurfaceRequestInfo(new CameraCapabilities(true)));
        DispatchingCallback incapable = new DispatchingCallback(0, processor, new SurfaceRequestInfo(new CameraCapabilities(false)));

        // A false flag on a capable camera keeps DEFAULT, and since nothing changes there is no
        // reinitialization.
        capable.onTransformationUpdate(new TransformationInfo(false));
        assertEquals(InputFormat.DEFAULT, renderer.inputFormat);
        assertEquals(0, reinitializations[0]);
        // True switches the format to YUV; the identical repeat changes nothing, so only one
        // reinitialization is counted.
        capable.onTransformationUpdate(new TransformationInfo(true));
        capable.onTransformationUpdate(new TransformationInfo(true));
        assertEquals(InputFormat.YUV, renderer.inputFormat);
        assertEquals(1, reinitializations[0]);
        // An incapable camera stays DEFAULT despite the flag, and changing back costs a second
        // reinitialization.
        incapable.onTransformationUpdate(new TransformationInfo(true));
        assertEquals(InputFormat.DEFAULT, renderer.inputFormat);
        assertEquals(2, reinitializations[0]);

        Throwable[] offThread = new Throwable[1];
        // The result is stored in an array because a failure on the other thread cannot fail the
        // test. Join makes the stored value visible here, and a missing throw leaves the slot
        // null.
        Thread other = new Thread(() -> offThread[0] = assertThrows(IllegalStateException.class,
                () -> capable.onTransformationUpdate(new TransformationInfo(true))));
        other.start();
        other.join();
        assertTrue(offThread[0] instanceof IllegalStateException);
        renderer.initialized.set(false);
        assertThrows(IllegalStateException.class, () -> capable.onTransformationUpdate(new TransformationInfo(true)));
    }

    @Test
    public void codecScoresOneOnlyWhenItsMimeTypeMatchesAndItWorks() {
        TrackFormat avc = new TrackFormat("video/avc");
        TrackFormat dolbyVision = new TrackFormat("video/dolby-vision");
        // The score is 1 only when the mime types match and the codec finds the format functional;
        // a Dolby Vision format matches an HEVC codec.
        assertEquals(1, new DispatchingCallback(0, null, avc).score(new CodecInfo("video/avc")));
        assertEquals(0, new DispatchingCallback(0, null, avc).score(new CodecInfo("video/hevc")));
        assertEquals(1, new DispatchingCallback(0, null, dolbyVision).score(new CodecInfo("video/hevc")));
        // A matching mime type with isFormatFunctional returning false still scores 0.
        CodecInfo broken = new CodecInfo("video/avc") {
            @Override
            public boolean isFormatFunctional(TrackFormat format) {
                return false;
            }
        };
        assertEquals(0, new DispatchingCallback(0, null, avc).score(broken));
    }
}
