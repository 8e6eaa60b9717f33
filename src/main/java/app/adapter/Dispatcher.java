/*
 * Bundles many unrelated callback and helper roles into one class that keeps a final integer tag,
 * kind, and two untyped slots, primary and secondary. Each constructor fills the slots with the
 * objects one role needs, and each method casts the slots back to the types of that role. A method
 * therefore works only on an instance built by a constructor that stores matching types. Across
 * instances the roles cover billing log sending, decoder bucket lookup, camera state publishing,
 * routing between two platform view controllers, reading camera capture results, parsing
 * transport-stream program tables, resolving audio settings, finding views in a list layout,
 * caching sound pools, and feeding event channels. onCancel, onListen, onFailure and
 * onSuccess(Object) read kind to pick their behaviour. Every other method relies on the
 * constructor alone.
 */
package app.adapter;

import camera.internal.ActionModeCallbackWrapper;
import camera.internal.CameraState;
import camera.internal.StateError;
import text.Strings;

import app.camera2.AeState;
import app.camera2.AfState;
import app.camera2.AwbState;
import app.camera2.CameraCaptureResult;
import app.camera2.CameraInfo;
import app.camera2.CameraRegistration;
import app.camera2.CameraStateRegistry;
import camera.impl.DeferredSurface;
import app.camera2.EncoderProfiles;
import app.camera2.EncoderProfilesProvider;
import app.camera2.ErrorListener;
import app.camera2.ImmutableEncoderProfiles;
import app.camera2.InternalCameraState;
import app.camera2.Quirks;
import app.camera2.SessionConfig;
import app.camera2.ClosedSurfaceException;
import camera.impl.TagBundle;
import app.camera2.VideoProfile;

import app.pigeon.PigeonUtils;
import app.tasks.CallbackRunnable;
import androidx.core.util.Supplier;

import billing.BillingTransport;

import audioresolver.AudioSettingsResolver;

import channels.ChannelEventSink;
import channels.EventChannel;
import channels.EventSink;
import channels.StreamHandler;

import parsing.ParsableBitArray;
import parsing.ParsableByteArray;
import parsing.TimestampAdjuster;

import video.AudioSpec;
import video.VideoSpec;

import player.PlayerError;
import player.PlayerEvent;

import android.content.Context;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.location.Address;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.LongSparseArray;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import audio.AudioSettings;
import audio.AudioSettingsBuilder;

import com.dtf.face.network.APICallback;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzhv;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzhz;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zziq;
import com.google.android.gms.internal.play_billing.zzis;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzjg;
import com.google.android.gms.internal.play_billing.zzji;
import com.google.android.gms.internal.play_billing.zzjo;

import extractor.SectionPayloadReader;
import extractor.SectionReader;
import extractor.TrackIdGenerator;
import extractor.TsExtractor;

import hls.MediaPlaylist;
import hls.HlsPlaylistParser;
import hls.MultivariantPlaylist;
import hls.PlaylistParserFactory;

import appcompat.AnimationEndListener;
import appcompat.ReceiverHost;

import io.flutter.plugin.platform.PlatformViewsAccessibilityDelegate;
import io.flutter.plugin.platform.PlatformViewsController2;
import io.flutter.plugin.platform.PlatformViewsController;

import java.nio.BufferUnderflowException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import recycler.LayoutManager;
import recycler.LayoutParams;
import recycler.OrientationHelper;

import menu.MenuBuilder;
import menu.MenuWrapper;

import camera2impl.CameraImpl;
import camera2impl.CaptureSession;
import camera2impl.Enums;

import pipeline.PipelineSource;
import pipeline.PipelineStage;

import com.google.common.util.concurrent.FutureCallback;
import util.Preconditions;

import hooks.Hook;
import geocoding.GeocodeCallback;

import bounds.BoundFlags;

import audioplayers.AudioContext;
import audioplayers.PlayerRef;
import checks.PreconditionUtils;
import soundpool.LoadCompleteListener;
import soundpool.SoundPoolWrapper;

import events.EventSinkHolder;

import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;

import collection.SimpleMap;

import fonts.FontResult;
import executors.HandlerExecutor;
import executors.SequentialExecutor;
import shared.MainThreadWorker;
import callbacks.FontRequestCallback;
import failures.FailureRunnable;

import base.Pair;
import collections.MathUtils;

import logging.LogUtils;

import common.DefaultFactory;

import mediautil.BitrateScaler;
import mediautil.PmtReader;
import mediautil.SampleRatePair;

import encoder.BufferFuture;
import encoder.EncoderCallbackImpl;
import encoder.EncoderDefaults;
import encoder.EncoderDefaultsTable;
import encoder.EncoderImpl;

import sizes.SizeConstants;
import runnables.TaskRunnable;
import quirks.DeviceQuirks;
import values.TaggedValue;
import output.ExtractorOutput;
import exif.ExifBuilder;

import viewcompat.ViewAnimator;
import viewcompat.ViewCompat;
import viewcompat.WindowInsetsHelper;

import io.flutter.plugin.common.MethodChannel;
import plugins.PlatformViewCreationRequest;
import plugins.PlatformViewResizeRequest;
import plugins.PlatformViewTouch;
import plugins.PlatformViewsHandler;

import resize.ResizeCallback;

import upstream.Parser;

/**
 * One instance plays exactly one of the roles its interfaces name, and that role is fixed by the
 * constructor it was built with. The interfaces this instance does not serve are still present,
 * but their methods would fail on the casts of primary and secondary.
 */
public final class Dispatcher implements StreamHandler, FutureCallback, SectionPayloadReader, Supplier, PlaylistParserFactory, EncoderProfilesProvider, PlatformViewsAccessibilityDelegate, PlatformViewsHandler, facadeverify.ResultCallback, CameraCaptureResult, PipelineStage, Hook, GeocodeCallback {
    public static Dispatcher instance;
    /**
     * Set once by each constructor. Only onCancel, onListen, onFailure and onSuccess(Object)
     * branch on it. The (int) constructor also uses it to choose which collections to allocate.
     */
    public final int kind;
    /**
     * Holds the role's main collaborator, for example the billing config, a list of buckets, a
     * platform view controller or a capture callback target. Its runtime type depends entirely on
     * the constructor used.
     */
    public Object primary;
    /**
     * Holds the role's second collaborator, for example the billing transport, a map of entries,
     * the event sink or the capture result. For the event-channel role it starts null and is set
     * by onListen.
     */
    public Object secondary;

    /**
     * Billing logger setup: the zzis config passed in is sent along with every entry that the log
     * methods below produce.
     */
    public Dispatcher(Context context, zzis config) {
        kind = 27;
        BillingTransport billingTransport = new BillingTransport();
        // Any Throwable from runtime initialisation or from creating the transport is caught here,
        // so construction itself never fails on transport problems.
        try {
            TransportRuntime.initialize(context);
            // The transport is registered under the name "PLAY_BILLING_LIBRARY" with proto
            // encoding, and its payload type is zzji. Every entry that sendFailure, sendSuccess
            // and logEvent build is of this type.
            billingTransport.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", zzji.class, Encoding.of("proto"), new DefaultFactory(27));
        } catch (Throwable th) {
            // The transport object is still stored when setup fails. It is flagged disabled rather
            // than left null, so later log calls still find a BillingTransport in secondary.
            billingTransport.disabled = true;
        }
        secondary = billingTransport;
        // The config may be replaced later by the logFailure overloads that take a type argument.
        primary = config;
    }

    public Dispatcher(List list, List list2) {
        kind = 26;
        // Both casts need the given lists to extend AbstractCollection, as ArrayList does. Any
        // other List implementation fails here.
        primary = (AbstractCollection) list;
        secondary = (AbstractCollection) list2;
    }

    public Dispatcher(PipelineSource source) {
        kind = 23;
        // A CompositeHandler built with 22 is paired with the given pipeline source.
        CompositeHandler handler = new CompositeHandler(22);
        primary = source;
        secondary = handler;
    }

    public Dispatcher(String str) {
        kind = 28;
        // The quirk is looked up once at construction. Only the result of that lookup is kept.
        primary = (ExtraSupportedOutputSizeQuirk) DeviceQuirks.get(ExtraSupportedOutputSizeQuirk.class);
        secondary = new TaggedValue(str, 4);
    }

    public Dispatcher(Handler handler) {
        kind = 21;
        // Starts with an empty map beside the handler.
        secondary = new HashMap();
        primary = handler;
    }

    public Dispatcher(EventChannel channel) {
        kind = 10;
        primary = channel;
        // Registers itself on the channel before the constructor returns. secondary stays null
        // until onListen stores a sink, so sendEvent drops anything sent before a listener
        // attaches.
        channel.setStreamHandler(this);
    }

    /**
     * Builds an override table of encoder profiles that lookupProfiles checks before asking the
     * wrapped provider. If the ExtraSupportedQualityQuirk is absent, secondary stays null and
     * every lookup goes straight to the provider.
     */
    public Dispatcher(CameraInfo cameraInfo, EncoderProfilesProvider provider, Quirks quirks) {
        kind = 8;
        primary = provider;
        ArrayList found = quirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!found.isEmpty()) {
            boolean single = found.size() == 1;
            Map profilesByQuality = null;
            // Checks that exactly one matching quirk was returned before the first entry is used.
            Preconditions.check(null, single);
            ((ExtraSupportedQualityQuirk) found.get(0)).getClass();
            // Only the single brand and model named in this Build check get overrides. Every other
            // device gets an empty map, which means no overrides but a non-null secondary.
            if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
                // Overrides are built only for camera id "1", and only when the provider has no
                // profile for quality 4. Otherwise profilesByQuality stays null and secondary is
                // left null.
                if ("1".equals(cameraInfo.getCameraId()) && !provider.hasProfile(4)) {
                    EncoderProfiles profiles = provider.getAll(1);
                    // Uses the first video profile of quality 1 as the template. If that quality
                    // has no profiles, or no video profiles, nothing is overridden.
                    VideoProfile videoProfile = (profiles == null || profiles.getVideoProfiles().isEmpty()) ? null : (VideoProfile) profiles.getVideoProfiles().get(0);
                    if (videoProfile != null) {
                        EncoderDefaults defaults = EncoderDefaultsTable.lookup(videoProfile.mediaType);
                        // Takes the frame-rate range from the encoder defaults for the profile's
                        // media type. When no defaults are known,
                        // VideoSpec.FRAME_RATE_RANGE_DEFAULT is used.
                        Range frameRateRange = defaults != null ? defaults.getFrameRateRange() : VideoSpec.FRAME_RATE_RANGE_DEFAULT;
                        Size targetSize = SizeConstants.OVERRIDE_SIZE;
                        int bitrate = videoProfile.bitrate;
                        int width = targetSize.getWidth();
                        int height = targetSize.getHeight();
                        int bitDepth = videoProfile.bitDepth;
                        int frameRate = videoProfile.frameRate;
                        // Scales the template bitrate from the template's resolution to the
                        // override size, passing the template's own bit depth and frame rate.
                        int scaledBitrate = BitrateScaler.scale(bitrate, bitDepth, bitDepth, frameRate, frameRate, width, videoProfile.width, height, videoProfile.height, frameRateRange);
                        // Copies every field of the template except bitrate, width and height,
                        // which come from the scaling step and the override size.
                        VideoProfile scaledProfile = new VideoProfile(videoProfile.codec, videoProfile.mediaType, scaledBitrate, videoProfile.frameRate, targetSize.getWidth(), targetSize.getHeight(), videoProfile.profile, videoProfile.bitDepth, videoProfile.chromaSubsampling, videoProfile.hdrFormat);
                        // Keeps the template's duration, file format and audio profiles, and
                        // replaces its video profiles with the single scaled one.
                        ImmutableEncoderProfiles overridden = ImmutableEncoderProfiles.create(profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), Collections.singletonList(scaledProfile));
                        HashMap hashMap = new HashMap();
                        profilesByQuality = hashMap;
                        // Quality 4 always maps to the override once a template exists.
                        hashMap.put(4, overridden);
                        Size resolution = videoProfile.getResolution();
                        // Quality 1 is also overridden when the override area exceeds the template
                        // area. For example, an override of 1280x720 (921600 pixels) against a
                        // 640x480 template (307200 pixels) would replace quality 1 as well.
                        if ((targetSize.getHeight() * targetSize.getWidth()) > resolution.getHeight() * resolution.getWidth()) {
                            hashMap.put(1, overridden);
                        }
                    }
                }
            } else {
                profilesByQuality = Collections.EMPTY_MAP;
            }
            if (profilesByQuality != null) {
                // Copies into a HashMap because lookupProfiles casts secondary to HashMap, and
                // Collections.EMPTY_MAP is not one.
                this.secondary = new HashMap(profilesByQuality);
            }
        }
    }

    public Dispatcher(TsExtractor tsExtractor) {
        kind = 5;
        this.secondary = tsExtractor;
        // A four-byte scratch buffer that consume refills for each program entry of the table.
        this.primary = new ParsableBitArray(new byte[4], 4);
    }

    public Dispatcher(SequentialExecutor executor) {
        kind = 20;
        this.primary = executor;
        // The counter starts at zero beside the executor.
        this.secondary = new AtomicInteger(0);
    }

    public Dispatcher(CameraStateRegistry registry) {
        kind = 19;
        this.primary = registry;
        androidx.lifecycle.MutableLiveData liveState = new androidx.lifecycle.MutableLiveData();
        this.secondary = liveState;
        // postValue delivers on the main thread later, so getValue can still return null right
        // after construction.
        liveState.postValue(new CameraState(5, null));
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        // Chooses the collections to allocate from the tag. Kinds 1 and 2 leave secondary null.
        // For kind 2 that null means no event sink is attached yet.
        switch (kind) {
            case 1:
                this.primary = new ArrayList();
                return;
            case 2:
                this.primary = new ArrayList();
                return;
            case 11:
                // Used by takeMotionEvent: the sparse array maps ids to events, and the priority
                // queue holds the pending ids in ascending order.
                this.primary = new LongSparseArray();
                this.secondary = new PriorityQueue();
                return;
            default:
                // The default layout, a bucket list beside a map from bucket to entries, is what
                // getOrCreateEntries and getResourceClasses use.
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Both slots stay null, so only methods that tolerate null slots can be used on this instance.
     */
    public Dispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    public Dispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The same as the three-object constructor, but with the second object passed first. The
     * boolean only distinguishes the signature.
     */
    public Dispatcher(Object second, int kind, Object first, boolean unused) {
        this.kind = kind;
        this.secondary = second;
        this.primary = first;
    }

    public Dispatcher(byte[] bytes) {
        kind = 4;
        primary = bytes;
    }

    public Dispatcher(OrientationHelper helper) {
        kind = 14;
        this.primary = helper;
        // A single BoundFlags is reused as scratch space by every findViewWithinBounds call,
        // starting with an empty mask.
        BoundFlags flags = new BoundFlags();
        flags.flags = 0;
        this.secondary = flags;
    }

    public Dispatcher(PlayerRef ref) {
        kind = 13;
        PreconditionUtils.checkNotNullParameter(ref, "ref");
        this.primary = ref;
        // Maps AudioAttributes to the SoundPoolWrapper created for them.
        this.secondary = new HashMap();
    }

    /**
     * Keeps at most one pool per distinct AudioAttributes value, compared with equals. A repeated
     * call with equal attributes does nothing.
     */
    public void createSoundPool(AudioContext audioContext) {
        AudioAttributes attributes = audioContext.toAudioAttributes();
        HashMap pools = (HashMap) this.secondary;
        if (!pools.containsKey(attributes)) {
            // Each new pool allows up to 32 simultaneous streams.
            SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
            String message = "Create SoundPool with " + attributes;
            ((PlayerRef) this.primary).log(message);
            PreconditionUtils.checkNotNull(pool);
            SoundPoolWrapper wrapper = new SoundPoolWrapper(pool);
            // The load listener is attached before the wrapper is stored, so it is in place for
            // any sound loaded after the wrapper becomes reachable.
            pool.setOnLoadCompleteListener(new LoadCompleteListener(this, wrapper));
            pools.put(attributes, wrapper);
        }
    }

    // Walks children from fromIndex towards toIndex; returns the first child matching the preferred flags,
    // otherwise the last child matching the acceptable flags.
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        // Bounds are measured along the helper's orientation. Orientation 0 uses the left and
        // right edges, and any other value uses the top and bottom edges.
        OrientationHelper helper = (OrientationHelper) this.primary;
        int parentStart;
        switch (helper.orientation) {
            case 0:
                parentStart = helper.layoutManager.getPaddingLeft();
                break;
            default:
                parentStart = helper.layoutManager.getPaddingTop();
                break;
        }
        int parentSize;
        int endPadding;
        switch (helper.orientation) {
            case 0: {
                LayoutManager manager = helper.layoutManager;
                parentSize = manager.width;
                endPadding = manager.getPaddingRight();
                break;
            }
            default: {
                LayoutManager manager = helper.layoutManager;
                parentSize = manager.height;
                endPadding = manager.getPaddingBottom();
                break;
            }
        }
        // The end bound is the parent size minus the trailing padding. For example, a width of
        // 1080 with a right padding of 24 gives 1056.
        int parentEnd = parentSize - endPadding;
        // toIndex is exclusive, so walking from 5 down to 0 visits indices 5 to 1. When fromIndex
        // equals toIndex, nothing is visited and the result is null.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (helper.orientation) {
                case 0:
                    child = helper.layoutManager.getChildAt(fromIndex);
                    break;
                default:
                    child = helper.layoutManager.getChildAt(fromIndex);
                    break;
            }
            int decoratedStart;
            int startMargin;
            switch (helper.orientation) {
                case 0: {
                    ViewGroup.MarginLayoutParams params = (LayoutParams) child.getLayoutParams();
                    decoratedStart = child.getLeft() - ((LayoutParams) child.getLayoutParams()).decorInsets.left;
                    startMargin = params.leftMargin;
                    break;
                }
                default: {
                    ViewGroup.MarginLayoutParams params = (LayoutParams) child.getLayoutParams();
                    decoratedStart = child.getTop() - ((LayoutParams) child.getLayoutParams()).decorInsets.top;
                    startMargin = params.topMargin;
                    break;
                }
            }
            // The child's start includes its decoration inset and its margin. For example, left
            // 100 with a decor inset of 8 and a margin of 4 gives 88.
            int childStart = decoratedStart - startMargin;
            int decoratedEnd;
            int endMargin;
            switch (helper.orientation) {
                case 0: {
                    ViewGroup.MarginLayoutParams params = (LayoutParams) child.getLayoutParams();
                    decoratedEnd = child.getRight() + ((LayoutParams) child.getLayoutParams()).decorInsets.right;
                    endMargin = params.rightMargin;
                    break;
                }
                default: {
                    ViewGroup.MarginLayoutParams params = (LayoutParams) child.getLayoutParams();
                    decoratedEnd = child.getBottom() + ((LayoutParams) child.getLayoutParams()).decorInsets.bottom;
                    endMargin = params.bottomMargin;
                    break;
                }
            }
            // The child's end is extended the same way on the trailing side, by the decoration
            // inset plus the margin.
            int childEnd = decoratedEnd + endMargin;
            // The one shared BoundFlags is rewritten for each child. After the call, its flags
            // field holds whichever mask was tried last.
            BoundFlags flags = (BoundFlags) this.secondary;
            flags.rvStart = parentStart;
            flags.rvEnd = parentEnd;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            // A zero mask skips the test, so passing 0 for preferredFlags means only acceptable
            // matches can be returned.
            if (preferredFlags != 0) {
                flags.flags = preferredFlags;
                if (flags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags;
                if (flags.boundsMatch()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Records the bucket the first time it is requested, so buckets keep the order in which they
     * were first asked for. Returns the live list stored in the map, so whatever the caller adds
     * to it is visible to getResourceClasses.
     */
    public synchronized List getOrCreateEntries(String bucket) {
        if (!((ArrayList) this.primary).contains(bucket)) {
            ((ArrayList) this.primary).add(bucket);
        }
        List entries = (List) ((HashMap) this.secondary).get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            ((HashMap) this.secondary).put(bucket, entries);
        }
        return entries;
    }

    /**
     * An override wins whenever secondary holds the quality. When secondary is null or lacks the
     * quality, the wrapped provider answers. hasProfile and getAll both go through this method.
     */
    public EncoderProfiles lookupProfiles(int quality) {
        HashMap overrides = (HashMap) this.secondary;
        if (overrides != null && overrides.containsKey(quality)) {
            return (EncoderProfiles) overrides.get(quality);
        }
        return ((EncoderProfilesProvider) this.primary).getAll(quality);
    }

    /**
     * Walks buckets in order and keeps each matching resource class once, at its first position.
     * For example, an entry with dataClass Object and resourceClass String matches a query of
     * (Integer, CharSequence), because Object accepts Integer and String is a CharSequence.
     */
    public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        for (String bucket : (ArrayList<String>) this.primary) {
            List entries = (List) ((HashMap) this.secondary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Without a sink holder nothing is sent and the queue is kept intact for a later flush.
     */
    public void flushQueue() {
        if ((EventSinkHolder) this.secondary == null) {
            return;
        }
        ArrayList queued = (ArrayList) this.primary;
        for (Object item : queued) {
            // PlayerError items go out as an error with code "VideoError" and the error's message.
            // Every other item is cast to PlayerEvent and sent as success, in queue order.
            if (item instanceof PlayerError) {
                PlayerError error = (PlayerError) item;
                EventSinkHolder holder = (EventSinkHolder) this.secondary;
                ((ChannelEventSink) holder.sink).error("VideoError", error.message, null);
                continue;
            }
            EventSinkHolder holder = (EventSinkHolder) this.secondary;
            PlayerEvent event = (PlayerEvent) item;
            ((ChannelEventSink) holder.sink).success(event);
        }
        // The queue is cleared only after every item has been sent.
        queued.clear();
    }

    public void onDestroyActionMode(SupportActionMode mode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        // The wrapped callback is told first, and receives the mode wrapper that matches the
        // support mode.
        ActionModeWrapper modeWrapper = wrapper.getActionModeWrapper(mode);
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(modeWrapper);
        ReceiverHost host = (ReceiverHost) this.secondary;
        // A pending popup-show runnable is removed so that it cannot reappear after the mode ends.
        if (host.actionModePopup != null) {
            host.window.getDecorView().removeCallbacks(host.showActionModePopup);
        }
        if (host.actionModeView != null) {
            ViewAnimator running = host.fadeAnimation;
            // Any running fade is cancelled before the fade-out to alpha 0 starts, so two
            // animations never drive the same view.
            if (running != null) {
                running.cancel();
            }
            ViewAnimator fadeOut = ViewCompat.animate(host.actionModeView);
            fadeOut.alpha(0.0F);
            host.fadeAnimation = fadeOut;
            fadeOut.setListener(new AnimationEndListener(this, 2));
        }
        // The mode reference is cleared before insets are requested and the status guard is
        // updated, so both see the mode as gone.
        host.actionMode = null;
        ViewGroup group = host.subDecor;
        WeakHashMap registry = ViewCompat.viewRegistry;
        WindowInsetsHelper.requestApplyInsets(group);
        host.updateStatusGuard();
    }

    public boolean onPrepareActionMode(SupportActionMode mode, MenuBuilder menuBuilder) {
        // Insets are requested before the wrapped callback runs.
        ViewGroup group = ((ReceiverHost) this.secondary).subDecor;
        WeakHashMap registry = ViewCompat.viewRegistry;
        WindowInsetsHelper.requestApplyInsets(group);
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        ActionModeWrapper modeWrapper = wrapper.getActionModeWrapper(mode);
        SimpleMap menus = (SimpleMap) wrapper.menus;
        // One Menu wrapper is cached for each MenuBuilder, so repeated prepares hand the callback
        // the same wrapper object.
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapper((Context) wrapper.context, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        // Returns exactly what the wrapped callback returns.
        return ((ActionMode.Callback) wrapper.callback).onPrepareActionMode(modeWrapper, menu);
    }

    public void onFontResult(FontResult fontResult) {
        int code = fontResult.result;
        HandlerExecutor executor = (HandlerExecutor) this.secondary;
        FontRequestCallback callback = (FontRequestCallback) this.primary;
        // A result code of 0 posts the typeface to the callback. Any other code posts a failure
        // carrying that code. In both cases the callback runs on the executor, not inside this
        // call.
        if (code == 0) {
            executor.execute(new CallbackRunnable(17, callback, fontResult.typeface));
            return;
        }
        executor.execute(new FailureRunnable(callback, code));
    }

    // Drops stale ids older than the requested one, then removes and returns the stored event.
    public MotionEvent takeMotionEvent(io.flutter.embedding.android.MotionEventId trackedEvent) {
        // For example, with pending ids {3, 5, 9} and a request for 5, id 3 is discarded from the
        // queue and from the events, 5 is polled, and event 5 is returned. Id 9 stays for later.
        PriorityQueue pendingIds;
        LongSparseArray events;
        long id;
        while (true) {
            pendingIds = (PriorityQueue) this.secondary;
            boolean empty = pendingIds.isEmpty();
            events = (LongSparseArray) this.primary;
            id = trackedEvent.id;
            if (empty || (Long) pendingIds.peek() >= id) {
                break;
            }
            events.remove((Long) pendingIds.poll());
        }
        // The requested id is removed from the queue only when it is actually the head. An id that
        // was never queued leaves the queue as it is.
        if (!pendingIds.isEmpty() && ((Long) pendingIds.peek()).longValue() == id) {
            pendingIds.poll();
        }
        // An id with no stored event returns null. The sparse-array entry is removed either way.
        MotionEvent event = (MotionEvent) events.get(id);
        events.remove(id);
        return event;
    }

    /**
     * Without a sink the event is dropped, not buffered. params must be non-null.
     */
    public void sendEvent(String event, HashMap params) {
        ChannelEventSink sink = (ChannelEventSink) this.secondary;
        if (sink != null) {
            Pair pair = new Pair("event", event);
            Map payload;
            if (params.isEmpty()) {
                payload = MathUtils.mapOf(pair);
            } else {
                // Copies into a LinkedHashMap so the caller's map is left unchanged and its order
                // is kept. If params already has an "event" key, that value is replaced but keeps
                // its position.
                AbstractMap copy = new LinkedHashMap(params);
                copy.put("event", event);
                payload = copy;
            }
            sink.success(payload);
        }
    }

    public void updatePublicState(InternalCameraState internalState, StateError error) {
        CameraState state;
        // An error with code 8 forces public state 5, whatever the internal state is.
        if (error != null && error.code == 8) {
            state = new CameraState(5, error);
        } else {
            // Maps internal ordinals 0 and 2 to 5, ordinals 1 and 4 to 4, ordinal 5 to 2, and
            // ordinals 6 and 7 to 3, passing the error along. Any other ordinal throws.
            switch (internalState.ordinal()) {
                case 0:
                case 2:
                    state = new CameraState(5, error);
                    break;
                case 1:
                case 4:
                    state = new CameraState(4, error);
                    break;
                // Ordinal 3 never carries the error. It becomes 2 if any registered camera is
                // CLOSING, and 1 otherwise.
                case 3: {
                    CameraStateRegistry registry = (CameraStateRegistry) this.primary;
                    boolean anyClosing = false;
                    // The registry map is scanned under the registry's own lock, so registrations
                    // cannot change during the scan.
                    synchronized (registry.lock) {
                        Iterator iterator = registry.cameraStates.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (((CameraRegistration) ((Map.Entry) iterator.next()).getValue()).state == InternalCameraState.CLOSING) {
                                anyClosing = true;
                                break;
                            }
                        }
                    }
                    state = anyClosing ? new CameraState(2, null) : new CameraState(1, null);
                    break;
                }
                case 5:
                    state = new CameraState(2, error);
                    break;
                case 6:
                case 7:
                    state = new CameraState(3, error);
                    break;
                default:
                    throw new IllegalStateException("Unknown internal camera state: " + internalState);
            }
        }
        LogUtils.debug("CameraStateMachine", "New public camera state " + state + " from " + internalState + " and " + error);
        // Publishes only when the new state differs from the current value. getValue reflects only
        // the posts already delivered on the main thread.
        if (!Objects.equals((CameraState) ((androidx.lifecycle.MutableLiveData) this.secondary).getValue(), state)) {
            LogUtils.debug("CameraStateMachine", "Publishing new public camera state " + state);
            ((androidx.lifecycle.MutableLiveData) this.secondary).postValue(state);
        }
    }

    /**
     * Sends the failure with the stored config. Any Throwable is logged under "BillingLogger" and
     * not rethrown. Every overload below follows the same rule.
     */
    public void logFailure(zzhx failure) {
        try {
            sendFailure(failure, (zzis) this.primary);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    public void logFailure(zzhx failure, int type) {
        // The type is written into the stored config itself, so this call and every later one
        // carry it. The new config is stored before the nested logFailure, which reads primary.
        try {
            zziq builder = (zziq) ((zzis) this.primary).zzm();
            builder.zzm(type);
            this.primary = (zzis) builder.zze();
            logFailure(failure);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    public void logFailure(zzhx failure, int type, long value) {
        try {
            zziq builder = (zziq) ((zzis) this.primary).zzm();
            builder.zzm(type);
            zzis config = (zzis) builder.zze();
            // The type persists as in the overload above. The value is added only to this call's
            // copy, and a value of 0 leaves the copy without it.
            this.primary = config;
            if (value != 0L) {
                zziq valueBuilder = (zziq) config.zzm();
                valueBuilder.zzo(value);
                config = (zzis) valueBuilder.zze();
            }
            sendFailure(failure, config);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    public void logFailure(zzhx failure, long value, boolean flag) {
        try {
            // The flag is written into a rebuilt copy of the failure's details. The caller's
            // failure object is not the one sent.
            zzhv failureBuilder = (zzhv) failure.zzm();
            zzja detailsBuilder = (zzja) failure.zzB().zzm();
            detailsBuilder.zza(flag);
            failureBuilder.zzn(detailsBuilder);
            zzhx updated = (zzhx) failureBuilder.zze();
            zzis config;
            // A value of 0 reuses the stored config unchanged. Any other value is applied to a
            // per-call copy, and the stored config is not modified.
            if (value == 0L) {
                config = (zzis) this.primary;
            } else {
                zziq builder = (zziq) ((zzis) this.primary).zzm();
                builder.zzo(value);
                config = (zzis) builder.zze();
            }
            sendFailure(updated, config);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    public void logFailure(zzhx failure, int type, long value, boolean flag) {
        try {
            // Combines the overloads above: the type persists in primary, while the flag and the
            // value apply only to this call.
            zziq typeBuilder = (zziq) ((zzis) this.primary).zzm();
            typeBuilder.zzm(type);
            this.primary = (zzis) typeBuilder.zze();
            zzhv failureBuilder = (zzhv) failure.zzm();
            zzja detailsBuilder = (zzja) failure.zzB().zzm();
            detailsBuilder.zza(flag);
            failureBuilder.zzn(detailsBuilder);
            zzhx updated = (zzhx) failureBuilder.zze();
            zzis config;
            if (value == 0L) {
                config = (zzis) this.primary;
            } else {
                zziq builder = (zziq) ((zzis) this.primary).zzm();
                builder.zzo(value);
                config = (zzis) builder.zze();
            }
            sendFailure(updated, config);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    public void logSuccess(zzib success, long value, boolean flag) {
        try {
            // Mirrors the flagged failure path for successes: the flag goes into a copy of the
            // success details, and a value of 0 keeps the stored config.
            zzhz successBuilder = (zzhz) success.zzm();
            zzja detailsBuilder = (zzja) success.zzA().zzm();
            detailsBuilder.zza(flag);
            successBuilder.zzm(detailsBuilder);
            zzib updated = (zzib) successBuilder.zze();
            zzis config;
            if (value == 0L) {
                config = (zzis) this.primary;
            } else {
                zziq builder = (zziq) ((zzis) this.primary).zzm();
                builder.zzo(value);
                config = (zzis) builder.zze();
            }
            sendSuccess(updated, config);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    public void logEvent(zzjo event) {
        try {
            BillingTransport billingTransport = (BillingTransport) this.secondary;
            // Wraps the event together with the stored config into one zzji and hands it to the
            // transport.
            zzjg builder = zzji.zzc();
            builder.zzn((zzis) this.primary);
            builder.zzo(event);
            billingTransport.log((zzji) builder.zze());
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    public void sendFailure(zzhx failure, zzis config) {
        // A null failure is silently ignored, so callers may pass a missing result without
        // checking.
        if (failure == null) {
            return;
        }
        try {
            zzjg builder = zzji.zzc();
            builder.zzn(config);
            builder.zza(failure);
            zzji entry = (zzji) builder.zze();
            ((BillingTransport) this.secondary).log(entry);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Follows sendFailure for success records, including silently ignoring a null record.
     */
    public void sendSuccess(zzib success, zzis config) {
        if (success == null) {
            return;
        }
        try {
            zzjg builder = zzji.zzc();
            builder.zzn(config);
            builder.zzl(success);
            ((BillingTransport) this.secondary).log((zzji) builder.zze());
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Ids that the secondary's getPlatformViewById finds go to its channel handler; all others go
     * to the primary's.
     */
    @Override 
    public void onTouch(PlatformViewTouch touch) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(touch.viewId) != null) {
            controller2.channelHandler.onTouch(touch);
        } else {
            ((PlatformViewsController) this.primary).channelHandler.onTouch(touch);
        }
    }

    @Override 
    public TagBundle getTagBundle() {
        // Returns primary unchanged, including null when nothing was stored there.
        return (TagBundle) this.primary;
    }

    @Override 
    public int getFlashState() {
        // A missing flash state returns 1. Raw values 0 and 1 give 2, value 2 gives 3, and values
        // 3 and 4 give 4. Any other value is logged and returns 1.
        Integer flashState = ((TotalCaptureResult) this.secondary).get(CaptureResult.FLASH_STATE);
        if (flashState == null) {
            return 1;
        }
        switch (flashState.intValue()) {
            case 0:
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
            case 4:
                return 4;
            default:
                LogUtils.warn("C2CameraCaptureResult", "Undefined flash state: " + flashState);
                return 1;
        }
    }

    @Override 
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    }

    @Override 
    public void populateExifData(ExifBuilder exif) {
        // The interface's default population runs first, and the capture-specific attributes below
        // are added afterwards.
        CaptureResult captureResult = (TotalCaptureResult) this.secondary;
        CameraCaptureResult.super.populateExifData(exif);
        // Only the orientation read is guarded. A BufferUnderflowException is logged and the
        // remaining attributes are still filled.
        try {
            Integer orientation = captureResult.get(CaptureResult.JPEG_ORIENTATION);
            if (orientation != null) {
                exif.setOrientation(orientation);
            }
        } catch (BufferUnderflowException e) {
            LogUtils.notice("C2CameraCaptureResult", "Failed to get JPEG orientation.");
        }
        Long exposureTime = captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        ArrayList attributes = exif.attributes;
        if (exposureTime != null) {
            // Converts nanoseconds to seconds as a decimal string. For example, 10000000 ns
            // becomes "0.01".
            exif.setAttribute(attributes, "ExposureTime", String.valueOf((double) exposureTime.longValue() / TimeUnit.SECONDS.toNanos(1L)));
        }
        Float aperture = captureResult.get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            exif.setAttribute(attributes, "FNumber", String.valueOf(aperture.floatValue()));
        }
        Integer sensitivity = captureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            Integer boost = captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
            // The boost is a percentage. For example, a sensitivity of 400 with a boost of 200
            // gives 800.
            int iso = boost != null ? sensitivity.intValue() * (int) (boost.intValue() / 100.0f) : sensitivity;
            exif.setAttribute(attributes, "SensitivityType", String.valueOf(3));
            // The ISO is capped at 65535, and the sensitivity type is written beside it.
            exif.setAttribute(attributes, "PhotographicSensitivity", String.valueOf(Math.min(65535, iso)));
        }
        Float focalLength = captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            // Written as a rational in thousandths. For example, 4.5 mm becomes "4500/1000".
            exif.setAttribute(attributes, "FocalLength", ((long) (focalLength * 1000.0f)) + "/1000");
        }
        Integer awbMode = captureResult.get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            // An AWB mode of 0 and any other mode pass different constants to ordinalOf. Ordinal 0
            // writes "0", ordinal 1 writes "1", and any other ordinal writes null.
            int whiteBalance = Enums.ordinalOf(awbMode.intValue() == 0 ? 2 : 1);
            exif.setAttribute(attributes, "WhiteBalance", whiteBalance != 0 ? whiteBalance != 1 ? null : String.valueOf(1) : String.valueOf(0));
        }
    }

    @Override 
    public void consume(ParsableByteArray data) {
        // Handles only sections whose first byte is 0 and whose second byte has its top bit set.
        // Anything else is ignored.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 128) != 0) {
            data.skipBytes(6);
            // Each remaining four bytes is one program entry. For example, 12 bytes left means
            // three entries.
            int programCount = data.bytesLeft() / 4;
            TsExtractor tsExtractor = (TsExtractor) this.secondary;
            for (int index = 0; index < programCount; index++) {
                ParsableBitArray bits = (ParsableBitArray) this.primary;
                data.readBytes(0, 4, bits.data);
                bits.setPosition(0);
                // Each entry holds a 16-bit program number, 3 bits that are skipped, and a 13-bit
                // PID.
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                // Program number 0 is skipped without registering a reader.
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    // A PID that already has a reader is neither replaced nor counted again. Each
                    // new PID adds one to remainingPmts.
                    if (tsExtractor.payloadReaders.get(pid) == null) {
                        tsExtractor.payloadReaders.put(pid, new SectionReader(new PmtReader(tsExtractor, pid)));
                        tsExtractor.remainingPmts++;
                    }
                }
            }
            // Unless the extractor's mode is 2, the reader stored under PID 0 is removed after the
            // table is read.
            if (tsExtractor.mode != 2) {
                tsExtractor.payloadReaders.remove(0);
            }
        }
    }

    @Override 
    public long getTimestamp() {
        // Returns -1 when the result carries no sensor timestamp.
        Long timestamp = ((TotalCaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp == null) {
            return -1L;
        }
        return timestamp.longValue();
    }

    @Override 
    public void synchronizeToNativeViewHierarchy(boolean enabled) {
        ((PlatformViewsController) ((PlatformViewsController) this.primary).channelHandler.primary).synchronizeToNativeViewHierarchy = enabled;
    }

    @Override 
    public Object get() {
        AudioSpec spec = (AudioSpec) this.primary;
        int audioSource = AudioSettingsResolver.resolveAudioSource(spec);
        int audioFormat = AudioSettingsResolver.resolveAudioFormat(spec);
        int channelCount = spec.channelCount;
        // A channel count of -1 falls back to 1.
        if (channelCount == -1) {
            LogUtils.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
            channelCount = 1;
        } else {
            LogUtils.debug("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
        }
        Range autoRange = AudioSpec.SAMPLE_RATE_AUTO;
        Range range = spec.sampleRate;
        // Asks for 44100 Hz when the spec uses the auto range. Otherwise it asks for the range's
        // upper bound, so a range of 8000 to 48000 asks for 48000. The Rational in secondary is
        // passed along to the resolver.
        SampleRatePair rates = AudioSettingsResolver.resolveSampleRates(range, autoRange.equals(range) ? 44100 : ((Integer) range.getUpper()).intValue(), channelCount, audioSource, (Rational) this.secondary);
        int captureRate = rates.captureRate;
        int encodeRate = rates.encodeRate;
        LogUtils.debug("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + captureRate + "Hz. Encode sample rate: " + encodeRate + "Hz.");
        AudioSettingsBuilder builder = AudioSettings.builder();
        builder.audioSource = audioSource;
        builder.audioFormat = audioFormat;
        builder.channelCount = channelCount;
        builder.captureSampleRate = captureRate;
        builder.encodeSampleRate = encodeRate;
        return builder.build();
    }

    @Override 
    public void attachAccessibilityBridge(io.flutter.view.AccessibilityBridge bridge) {
        ((PlatformViewsController) this.primary).accessibilityEventsDelegate.accessibilityBridge = bridge;
        ((PlatformViewsController2) this.secondary).accessibilityEventsDelegate.accessibilityBridge = bridge;
    }

    @Override 
    public void setDirection(int viewId, int direction) {
        // Routed like onTouch: a view found by the secondary controller goes to its handler, and
        // any other view goes to the primary controller's handler.
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(viewId) != null) {
            controller2.channelHandler.setDirection(viewId, direction);
        } else {
            ((PlatformViewsController) this.primary).channelHandler.setDirection(viewId, direction);
        }
    }

    @Override 
    public View getPlatformViewById(int viewId) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        // The secondary controller is asked first. The primary's answer is returned otherwise,
        // which may itself be null.
        if (controller2.getPlatformViewById(viewId) != null) {
            return controller2.getPlatformViewById(viewId);
        }
        return ((PlatformViewsController) this.primary).getPlatformViewById(viewId);
    }

    @Override 
    public boolean hasProfile(int quality) {
        return lookupProfiles(quality) != null;
    }

    @Override 
    public AwbState getAwbState() {
        // A missing value returns UNKNOWN. Raw values 0 to 3 map to INACTIVE, METERING, CONVERGED
        // and LOCKED. Any other value is logged and returns UNKNOWN.
        Integer awbState = ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if (awbState == null) {
            return AwbState.UNKNOWN;
        }
        switch (awbState.intValue()) {
            case 0:
                return AwbState.INACTIVE;
            case 1:
                return AwbState.METERING;
            case 2:
                return AwbState.CONVERGED;
            case 3:
                return AwbState.LOCKED;
            default:
                LogUtils.warn("C2CameraCaptureResult", "Undefined awb state: " + awbState);
                return AwbState.UNKNOWN;
        }
    }

    @Override 
    public void createForPlatformViewLayer(PlatformViewCreationRequest request) {
        ((PlatformViewsController) this.primary).channelHandler.createForPlatformViewLayer(request);
    }

    /**
     * Offsets for views the secondary's getPlatformViewById finds are ignored; resize does the same.
     */
    @Override 
    public void offset(int viewId, double top, double left) {
        if (((PlatformViewsController2) this.secondary).getPlatformViewById(viewId) != null) {
            return;
        }
        ((PlatformViewsController) this.primary).channelHandler.offset(viewId, top, left);
    }

    /**
     * Always false for views the secondary's getPlatformViewById finds.
     */
    @Override 
    public boolean usesVirtualDisplay(int viewId) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(viewId) != null) {
            return false;
        }
        return ((PlatformViewsController) this.primary).usesVirtualDisplay(viewId);
    }

    @Override 
    public void onCancel(Object arguments) {
        // Dropping the sink makes later sendEvent calls no-ops until onListen stores a new one.
        switch (this.kind) {
            case 2:
                this.secondary = null;
                return;
            default:
                this.secondary = null;
                return;
        }
    }

    @Override 
    public void onError(int code, String message, Object extra) {
        APICallback callback = (APICallback) this.primary;
        if (callback != null) {
            // The code is passed on as a string. The extra object is not used, and a null callback
            // makes this a no-op.
            callback.onError(String.valueOf(code), message, null);
        }
    }

    @Override 
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 6: {
                EncoderCallbackImpl encoderCallback = (EncoderCallbackImpl) this.secondary;
                // The future is removed from the encoder's pending acquisitions before the error
                // is handled, whatever the error type.
                encoderCallback.encoder.acquisitionFutures.remove((BufferFuture) this.primary);
                boolean codecError = th instanceof MediaCodec.CodecException;
                EncoderImpl encoder = encoderCallback.encoder;
                // A CodecException is reported with error code 1. Any other Throwable is reported
                // with code 0.
                if (codecError) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    encoder.handleError(1, codecException.getMessage(), codecException);
                } else {
                    encoder.handleError(0, th.getMessage(), th);
                }
                return;
            }
            default: {
                // A closed surface is sent to the error listener of the first attached session
                // config that uses it, on the main-thread executor. With no matching config or no
                // listener, nothing else happens.
                boolean surfaceClosed = th instanceof ClosedSurfaceException;
                SessionConfig failedConfig = null;
                if (surfaceClosed) {
                    CameraImpl camera = (CameraImpl) this.secondary;
                    DeferredSurface surface = ((ClosedSurfaceException) th).surface;
                    for (SessionConfig config : (Collection<SessionConfig>) camera.attachState.getAttachedSessionConfigs()) {
                        if (config.getSurfaces().contains(surface)) {
                            failedConfig = config;
                            break;
                        }
                    }
                    if (failedConfig != null) {
                        CameraImpl owner = (CameraImpl) this.secondary;
                        MainThreadWorker executor = PigeonUtils.getMainThreadWorker();
                        ErrorListener listener = failedConfig.errorListener;
                        if (listener != null) {
                            owner.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new TaskRunnable(8, listener, failedConfig));
                            return;
                        }
                    }
                    return;
                }
                // A cancellation is only logged, and the camera state is left untouched.
                if (th instanceof CancellationException) {
                    ((CameraImpl) this.secondary).debugLog("Unable to configure camera cancelled", null);
                } else {
                    // The state transition with the wrapped error happens only when the camera is
                    // in state 10.
                    if (((CameraImpl) this.secondary).state == 10) {
                        ((CameraImpl) this.secondary).transitionState(10, new StateError(4, th), true);
                    }
                    LogUtils.error("Camera2CameraImpl", "Unable to configure camera " + (CameraImpl) this.secondary, th);
                    CameraImpl camera = (CameraImpl) this.secondary;
                    // The session is reset only if it is still the one this callback was created
                    // for. A failure from an older session leaves a newer session in place.
                    if (camera.captureSession == (CaptureSession) this.primary) {
                        camera.resetCaptureSession();
                    }
                }
                return;
            }
        }
    }

    @Override 
    public void onGeocode(List list) {
        MethodChannel.Result result = (MethodChannel.Result) this.primary;
        // A null or empty list is reported as NOT_FOUND, with the query text from secondary in the
        // message.
        if (list != null && list.size() > 0) {
            ArrayList coordinates = new ArrayList(list.size());
            for (Address address : (List<Address>) list) {
                HashMap hashMap = new HashMap();
                hashMap.put("latitude", Double.valueOf(address.getLatitude()));
                hashMap.put("longitude", Double.valueOf(address.getLongitude()));
                // The timestamp is the time of this conversion, in epoch milliseconds, not a time
                // taken from the address.
                hashMap.put("timestamp", Long.valueOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()));
                coordinates.add(hashMap);
            }
            result.success(coordinates);
            return;
        }
        result.error("NOT_FOUND", Strings.build(new StringBuilder("No coordinates found for '"), (String) this.secondary, "'"), null);
    }

    @Override 
    public void onListen(Object arguments, EventSink sink) {
        switch (this.kind) {
            case 2: {
                // Maps buffered in primary are replayed to the new sink in order and then cleared.
                // The sink is stored afterwards, so later sendEvent calls go straight to it.
                ArrayList pending = (ArrayList) this.primary;
                for (Map map : (ArrayList<Map>) pending) {
                    ((ChannelEventSink) sink).success(map);
                }
                pending.clear();
                this.secondary = (ChannelEventSink) sink;
                return;
            }
            default:
                this.secondary = (ChannelEventSink) sink;
                return;
        }
    }

    @Override 
    public void onSuccess(int code, String message, Object extra) {
        APICallback callback = (APICallback) this.primary;
        if (callback != null) {
            // Passes the map in secondary. The code, the message and the extra are not used.
            callback.onSuccess((Map) this.secondary);
        }
    }

    @Override 
    public void resize(PlatformViewResizeRequest request, ResizeCallback callback) {
        if (((PlatformViewsController2) this.secondary).getPlatformViewById(request.viewId) != null) {
            return;
        }
        ((PlatformViewsController) this.primary).channelHandler.resize(request, callback);
    }

    @Override 
    public AeState getAeState() {
        // A missing value returns UNKNOWN. Raw values 1 and 5 both map to SEARCHING, and 4 maps to
        // FLASH_REQUIRED. Any unlisted value is logged and returns UNKNOWN.
        Integer aeState = ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        if (aeState == null) {
            return AeState.UNKNOWN;
        }
        switch (aeState.intValue()) {
            case 0:
                return AeState.INACTIVE;
            case 1:
            case 5:
                return AeState.SEARCHING;
            case 2:
                return AeState.CONVERGED;
            case 3:
                return AeState.LOCKED;
            case 4:
                return AeState.FLASH_REQUIRED;
            default:
                LogUtils.warn("C2CameraCaptureResult", "Undefined ae state: " + aeState);
                return AeState.UNKNOWN;
        }
    }

    @Override 
    public void dispose(int viewId) {
        // Disposal is routed to whichever controller owns the view, in the same way as
        // setDirection.
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(viewId) != null) {
            controller2.channelHandler.dispose(viewId);
        } else {
            ((PlatformViewsController) this.primary).channelHandler.dispose(viewId);
        }
    }

    @Override 
    public void detachAccessibilityBridge() {
        ((PlatformViewsController) this.primary).detachAccessibilityBridge();
        ((PlatformViewsController2) this.secondary).detachAccessibilityBridge();
    }

    @Override 
    public Parser createPlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
        ((DefaultFactory) this.primary).getClass();
        // The stored factory is touched only through getClass, which throws if primary is null.
        // The parser is built directly for the given playlists and wrapped with the list in
        // secondary.
        return new CompositeHandler(new HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist), 13, (List) this.secondary, false);
    }

    @Override 
    public CaptureResult getCaptureResult() {
        return (TotalCaptureResult) this.secondary;
    }

    @Override 
    public long createForTextureLayer(PlatformViewCreationRequest request) {
        return ((PlatformViewsController) this.primary).channelHandler.createForTextureLayer(request);
    }

    @Override 
    public Parser createPlaylistParser() {
        // Wraps the factory's own parser with the list in secondary, in the same CompositeHandler
        // form as the overload above.
        return new CompositeHandler(((DefaultFactory) this.primary).createPlaylistParser(), 13, (List) this.secondary, false);
    }

    @Override 
    public AfState getAfState() {
        // A missing value returns UNKNOWN. Raw values 1 and 3 both map to SCANNING, and 2, 4, 5
        // and 6 map to the passive and locked focus states. Any unlisted value is logged and
        // returns UNKNOWN.
        Integer afState = ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        if (afState == null) {
            return AfState.UNKNOWN;
        }
        switch (afState.intValue()) {
            case 0:
                return AfState.INACTIVE;
            case 1:
            case 3:
                return AfState.SCANNING;
            case 2:
                return AfState.PASSIVE_FOCUSED;
            case 4:
                return AfState.LOCKED_FOCUSED;
            case 5:
                return AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return AfState.PASSIVE_NOT_FOCUSED;
            default:
                LogUtils.warn("C2CameraCaptureResult", "Undefined af state: " + afState);
                return AfState.UNKNOWN;
        }
    }

    @Override 
    public void clearFocus(int viewId) {
        // Focus clearing is routed to whichever controller owns the view, in the same way as
        // setDirection.
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(viewId) != null) {
            controller2.channelHandler.clearFocus(viewId);
        } else {
            ((PlatformViewsController) this.primary).channelHandler.clearFocus(viewId);
        }
    }

    @Override 
    public EncoderProfiles getAll(int quality) {
        return lookupProfiles(quality);
    }

    @Override 
    public void onError(String str) {
        // A null message is replaced with a generic text, and the error always uses the code
        // "IO_ERROR".
        if (str == null) {
            str = "Unknown error occurred";
        }
        ((MethodChannel.Result) this.primary).error("IO_ERROR", str, null);
    }

    @Override 
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 6: {
                Void ignored = (Void) obj;
                ((EncoderCallbackImpl) this.secondary).encoder.acquisitionFutures.remove((BufferFuture) this.primary);
                return;
            }
            default: {
                Void ignored = (Void) obj;
                // Moves the camera to state 11 only when the availability status is 2 and the
                // camera is in state 10. Any other combination leaves the state unchanged.
                if (((CameraImpl) this.secondary).availability.getStatus() == 2 && ((CameraImpl) this.secondary).state == 10) {
                    ((CameraImpl) this.secondary).setState(11);
                }
                return;
            }
        }
    }
}
