/*
 * Robolectric tests for Dispatcher, whose behaviour depends on which constructor builds it. The
 * same type is exercised as a sound-pool cache, a layout view finder, an encoder profile override,
 * a stream table reader, a camera state publisher, a capture result reader, a decoder registry, a
 * motion event tracker, event sink buffers, an audio settings resolver and a billing logger. The
 * tests seed and inspect its primary and secondary fields directly instead of going through other
 * calls.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.camera2.CaptureResult;
import android.media.AudioAttributes;
import android.util.LongSparseArray;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import androidx.lifecycle.MutableLiveData;

import app.camera2.CameraRegistration;
import app.camera2.CameraStateRegistry;
import app.camera2.EncoderProfiles;
import app.camera2.EncoderProfilesProvider;
import app.camera2.ImmutableEncoderProfiles;
import app.camera2.InternalCameraState;
import app.camera2.Quirks;
import app.camera2.VideoProfile;
import audio.AudioSettings;
import audioplayers.AudioContext;
import audioplayers.PlayerRef;
import camera.internal.CameraState;
import camera.internal.StateError;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzis;
import com.google.android.gms.internal.play_billing.zzjc;
import channels.ChannelEventSink;
import events.EventSinkHolder;
import exif.ExifBuilder;
import extractor.SectionReader;
import extractor.TsExtractor;
import parsing.ParsableByteArray;
import player.PlayerError;
import player.PlayerEvent;
import recycler.LayoutManager;
import recycler.LayoutParams;
import recycler.OrientationHelper;
import video.AudioSpec;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.TotalCaptureResultBuilder;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createSoundPoolKeepsOnePoolPerAttributes() {
        Dispatcher dispatcher = new Dispatcher(new PlayerRef());
        // secondary is read as the pool map so the test can watch its entries grow.
        HashMap pools = (HashMap) dispatcher.secondary;
        dispatcher.createSoundPool(new AudioContext(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC));
        Object first = pools.values().iterator().next();
        dispatcher.createSoundPool(new AudioContext(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC));
        assertEquals(1, pools.size());
        // An equal AudioContext reuses the first pool: the map keeps one entry, holding the same
        // object.
        assertSame(first, pools.values().iterator().next());
        dispatcher.createSoundPool(new AudioContext(AudioAttributes.USAGE_ALARM, AudioAttributes.CONTENT_TYPE_MUSIC));
        // A different usage adds a second entry, so the pools are keyed by the whole set of
        // attributes.
        assertEquals(2, pools.size());
    }

    @Test
    public void findViewWithinBoundsTakesFirstPreferredElseLastAcceptable() {
        FrameLayout parent = new FrameLayout(context);
        parent.setPadding(0, 10, 0, 10);
        View[] children = new View[5];
        // The children are 20 tall. Child 0 ends at 0, above the 10 of top padding, and child 1
        // spans 0 to 20, crossing it.
        int[] tops = {-20, 0, 30, 60, 80};
        for (int i = 0; i < 5; i++) {
            children[i] = new View(context);
            parent.addView(children[i]);
            children[i].setLayoutParams(new LayoutParams(100, 20));
            children[i].layout(0, tops[i], 100, tops[i] + 20);
        }
        // Item 2's decoration reaches above the padding, so it is only partly visible.
        ((LayoutParams) children[2].getLayoutParams()).decorInsets.top = 25;
        Dispatcher dispatcher = new Dispatcher(new OrientationHelper(new LayoutManager(parent, 100, 100), 1));
        int fullyVisible = 3 | (6 << 12);
        int partlyVisible = (4 << 4) | (1 << 8);
        // Scanning 0 to 5, the first child that matches the preferred flags wins, even though
        // acceptable children come before it.
        assertSame(children[3], dispatcher.findViewWithinBounds(0, 5, fullyVisible, partlyVisible));
        // With no preferred flags, the last acceptable child seen, child 4, is returned.
        assertSame(children[4], dispatcher.findViewWithinBounds(0, 5, 0, partlyVisible));
        // From 4 down to an exclusive -1 the scan runs backwards, so the last acceptable child
        // seen is child 1.
        assertSame(children[1], dispatcher.findViewWithinBounds(4, -1, 0, partlyVisible));
        // Only index 2 is scanned, and its partly visible child is returned when nothing preferred
        // turns up.
        assertSame(children[2], dispatcher.findViewWithinBounds(2, 3, fullyVisible, partlyVisible));
        // Child 0 matches neither flag set, so the result is null.
        assertNull(dispatcher.findViewWithinBounds(0, 1, fullyVisible, partlyVisible));
    }

    private static EncoderProfilesProvider provider(int width, int height) {
        // The fake provider has only quality 1, with a single video profile at 1_000_000 bps and a
        // default duration of 60.
        EncoderProfiles high = ImmutableEncoderProfiles.create(60, 2, new ArrayList(),
                Arrays.asList(new VideoProfile(2, "video/avc", 1_000_000, 30, width, height, 1, 8, 1, 0)));
        return new EncoderProfilesProvider() {
            public boolean hasProfile(int quality) {
                return quality == 1;
            }

            public EncoderProfiles getAll(int quality) {
                return quality == 1 ? high : null;
            }
        };
    }

    @Test
    public void qualityOverridesAreFilledOnlyForTheListedDevice() {
        Quirks quirk = new Quirks(Arrays.asList(new ExtraSupportedQualityQuirk()));
        ShadowBuild.setBrand("motorola");
        ShadowBuild.setModel("moto c");
        Dispatcher smaller = new Dispatcher(() -> "1", provider(640, 480), quirk);
        // Quality 4 is absent from the source but filled in for this device.
        EncoderProfiles added = smaller.getAll(4);
        VideoProfile video = (VideoProfile) added.getVideoProfiles().get(0);
        // The bitrate matches the source's 1_000_000 scaled by the pixel ratio 720*480 / (640*480)
        // = 1.125, and the duration is copied.
        assertEquals(Arrays.asList(720, 480, 1_125_000, 60), Arrays.asList(video.width, video.height, video.bitrate, added.getDefaultDurationSeconds()));
        // After the override, quality 1 returns the very profiles object that quality 4 returned.
        assertSame(added, smaller.getAll(1));
        Dispatcher larger = new Dispatcher(() -> "1", provider(1280, 720), quirk);
        // A source already 1280 wide keeps its own profile.
        assertEquals(1280, ((VideoProfile) larger.getAll(1).getVideoProfiles().get(0)).width);
        // No override map is built when the supplier gives "0" or when the quirk list is empty.
        assertNull(new Dispatcher(() -> "0", provider(640, 480), quirk).secondary);
        assertNull(new Dispatcher(() -> "1", provider(640, 480), new Quirks(new ArrayList())).secondary);
        ShadowBuild.setModel("moto g");
        Dispatcher other = new Dispatcher(() -> "1", provider(640, 480), quirk);
        // Another model of the same brand gets an empty map and reports no quality 4.
        assertEquals(new HashMap(), other.secondary);
        assertFalse(other.hasProfile(4));
    }

    @Test
    public void associationTableAddsOneReaderPerProgramPid() {
        byte[] table = {0, (byte) 0xB0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0, 0, 2, (byte) 0xE1, 1};
        TsExtractor once = new TsExtractor(0);
        Dispatcher reader = new Dispatcher(once);
        once.payloadReaders.put(0, reader);
        // The table section is fed to the reader registered at key 0 of the extractor.
        reader.consume(new ParsableByteArray(table));
        // In this mode one reader is added per program pid listed, and the count of tables still
        // expected follows the list.
        assertEquals(2, once.remainingPmts);
        assertEquals(0x101, ((SectionReader) once.payloadReaders.get(0x101)).reader.pid);
        // The first two keys are 0x100 and 0x101, so the reader that was registered at 0 is gone.
        assertEquals(Arrays.asList(0x100, 0x101), Arrays.asList(once.payloadReaders.keyAt(0), once.payloadReaders.keyAt(1)));
        TsExtractor multi = new TsExtractor(2);
        Dispatcher multiReader = new Dispatcher(multi);
        multi.payloadReaders.put(0, multiReader);
        multiReader.consume(new ParsableByteArray(table));
        // Consuming the same table twice doesn't double the reader count.
        multiReader.consume(new ParsableByteArray(table));
        multiReader.consume(new ParsableByteArray(new byte[]{2, (byte) 0xB0, 0, 0, 0, 0, 0, 0, 0, 3, (byte) 0xE2, 0}));
        multiReader.consume(new ParsableByteArray(new byte[]{0, 0x30, 0, 0, 0, 0, 0, 0, 0, 3, (byte) 0xE2, 0}));
        assertEquals(2, multi.remainingPmts);
        // The two further sections leave the count at 2, and in this mode the reader stays
        // registered at 0.
        assertSame(multiReader, multi.payloadReaders.get(0));
    }

    @Test
    public void publicStateFollowsInternalStateAndPublishesOnChange() {
        CameraStateRegistry registry = new CameraStateRegistry();
        Dispatcher machine = new Dispatcher(registry);
        int[] published = {0};
        // The overriding postValue counts posts before passing each value on.
        machine.secondary = new MutableLiveData() {
            @Override
            public void postValue(Object value) {
                published[0]++;
                super.postValue(value);
            }
        };
        MutableLiveData state = (MutableLiveData) machine.secondary;
        StateError error = new StateError(3, null);
        machine.updatePublicState(InternalCameraState.PENDING_OPEN, error);
        // A pending open alone publishes state 1, and the error passed with it is not kept.
        assertEquals(new CameraState(1, null), state.getValue());
        registry.cameraStates.put("0", new CameraRegistration(InternalCameraState.CLOSING));
        // With another camera in CLOSING in the registry, the same pending open maps to 2, so the
        // mapping looks at the other registered cameras.
        machine.updatePublicState(InternalCameraState.PENDING_OPEN, null);
        assertEquals(new CameraState(2, null), state.getValue());
        machine.updatePublicState(InternalCameraState.CONFIGURED, error);
        machine.updatePublicState(InternalCameraState.OPEN, new StateError(3, null));
        // The equality holds for a separate StateError with the same code, so errors compare by
        // value.
        assertEquals(new CameraState(3, error), state.getValue());
        machine.updatePublicState(InternalCameraState.OPEN, new StateError(8, null));
        assertEquals(new CameraState(5, new StateError(8, null)), state.getValue());
        // Five updates give four posts, so an update whose public state equalled the previous one
        // was not posted again.
        assertEquals(4, published[0]);
    }

    @Test
    public void captureResultMapsStatesAndWritesExif() {
        Dispatcher empty = new Dispatcher(3, null, TotalCaptureResultBuilder.newBuilder().build());
        // A result with no keys reads as UNKNOWN for all three states, flash state 1 and a
        // timestamp of -1.
        assertEquals(Arrays.asList("UNKNOWN", "UNKNOWN", "UNKNOWN", 1, -1L), Arrays.asList(empty.getAeState().name(),
                empty.getAfState().name(), empty.getAwbState().name(), empty.getFlashState(), empty.getTimestamp()));
        Dispatcher result = new Dispatcher(3, null, TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.CONTROL_AE_STATE, 5).set(CaptureResult.CONTROL_AF_STATE, 3)
                .set(CaptureResult.CONTROL_AWB_STATE, 1).set(CaptureResult.FLASH_STATE, 4)
                .set(CaptureResult.SENSOR_SENSITIVITY, 400).set(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST, 250)
                .set(CaptureResult.LENS_FOCAL_LENGTH, 4.38f).set(CaptureResult.SENSOR_EXPOSURE_TIME, 33_333_333L)
                .set(CaptureResult.CONTROL_AWB_MODE, 0).build());
        assertEquals(Arrays.asList("SEARCHING", "SCANNING", "METERING", 4), Arrays.asList(result.getAeState().name(),
                result.getAfState().name(), result.getAwbState().name(), result.getFlashState()));
        ExifBuilder exif = new ExifBuilder();
        result.populateExifData(exif);
        // The tags read back come from the first attribute map, and the capped case writes into
        // the same map.
        Map<String, String> tags = exif.attributes.get(0);
        // Focal length 4.38 becomes the rational 4380/1000, and 33_333_333 ns becomes 0.033333333
        // seconds.
        assertEquals(Arrays.asList("1", "800", "4380/1000", "0.033333333", "1"), Arrays.asList(tags.get("Flash"),
                tags.get("PhotographicSensitivity"), tags.get("FocalLength"), tags.get("ExposureTime"), tags.get("WhiteBalance")));
        Dispatcher capped = new Dispatcher(3, null, TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.SENSOR_SENSITIVITY, 40_000).set(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST, 250).build());
        capped.populateExifData(exif);
        // A sensitivity that large is capped at 65535.
        assertEquals("65535", tags.get("PhotographicSensitivity"));
    }

    @Test
    public void resourceClassesFollowBucketOrderOnceEach() {
        Dispatcher registry = new Dispatcher(0);
        registry.getOrCreateEntries("b").add(new DecoderEntry(InputStream.class, String.class));
        List first = registry.getOrCreateEntries("a");
        first.add(new DecoderEntry(Reader.class, StringBuffer.class));
        first.add(new DecoderEntry(Object.class, Integer.class));
        first.add(new DecoderEntry(Object.class, String.class));
        first.add(new DecoderEntry(Object.class, StringBuilder.class));
        // Bucket b, created first, gives String from InputStream. In bucket a, Reader doesn't
        // accept FileInputStream, Integer isn't a CharSequence and String is already listed,
        // leaving StringBuilder. So the buckets are read in creation order and each class appears
        // once.
        assertEquals(Arrays.asList(String.class, StringBuilder.class), registry.getResourceClasses(FileInputStream.class, CharSequence.class));
    }

    @Test
    public void takeMotionEventDropsOlderIds() {
        Dispatcher tracker = new Dispatcher(11);
        LongSparseArray events = (LongSparseArray) tracker.primary;
        PriorityQueue ids = (PriorityQueue) tracker.secondary;
        MotionEvent second = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        for (long id = 1; id <= 3; id++) {
            events.put(id, id == 2 ? second : MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
            ids.add(id);
        }
        assertSame(second, tracker.takeMotionEvent(new io.flutter.embedding.android.MotionEventId(2)));
        // Taking id 2 also drops id 1, leaving one event and 3 at the head of the queue.
        assertEquals(Arrays.asList(1, 3L), Arrays.asList(events.size(), ids.peek()));
        // An id that was never stored returns null but still drops every older id.
        assertNull(tracker.takeMotionEvent(new io.flutter.embedding.android.MotionEventId(5)));
        assertEquals(Arrays.asList(0, 0), Arrays.asList(events.size(), ids.size()));
    }

    private static final class RecordingSink implements ChannelEventSink {
        /**
         * Successes are kept as they are and errors as "code: message", so one list shows the
         * order of both.
         */
        final List<Object> received = new ArrayList<>();

        public void success(Object event) {
            received.add(event);
        }

        public void error(String errorCode, String errorMessage, Object errorDetails) {
            received.add(errorCode + ": " + errorMessage);
        }
    }

    @Test
    public void eventSinksReplayBufferedAndDropOrQueueWithoutListener() {
        Dispatcher events = new Dispatcher(2);
        Map buffered = new HashMap();
        ((ArrayList) events.primary).add(buffered);
        RecordingSink sink = new RecordingSink();
        // Listening replays the buffered event first and empties the buffer.
        events.onListen(null, sink);
        HashMap params = new HashMap();
        events.sendEvent("empty", params);
        params.put("event", "old");
        params.put("id", 7);
        events.sendEvent("prepared", params);
        events.onCancel(null);
        events.sendEvent("dropped", new HashMap());
        // Each event gets its own map with event set: changing params after the first send didn't
        // alter what was received, and later sends didn't write into params.
        assertEquals(Arrays.asList(buffered, Map.of("event", "empty"), Map.of("event", "prepared", "id", 7)), sink.received);
        assertEquals("old", params.get("event"));
        // After cancel the dropped event is neither delivered nor buffered.
        assertTrue(((ArrayList) events.primary).isEmpty());

        Dispatcher queue = new Dispatcher(1);
        PlayerEvent event = new PlayerEvent();
        ((ArrayList) queue.primary).addAll(Arrays.asList(event, new PlayerError("bad")));
        queue.flushQueue();
        // Without a sink, flushing keeps the queue intact.
        assertEquals(2, ((ArrayList) queue.primary).size());
        RecordingSink player = new RecordingSink();
        queue.secondary = new EventSinkHolder(player);
        queue.flushQueue();
        // With a sink, events go out in order and a PlayerError arrives through error with the
        // code VideoError.
        assertEquals(Arrays.asList(event, "VideoError: bad"), player.received);
        assertTrue(((ArrayList) queue.primary).isEmpty());
    }

    @Test
    public void audioSettingsFallBackToOneChannelAndTargetTheRangeTop() {
        AudioSettings auto = (AudioSettings) new Dispatcher(3, new AudioSpec(-1, -1, -1, AudioSpec.SAMPLE_RATE_AUTO), null).get();
        // With the channel count left at -1 and an automatic sample rate, the settings fall back
        // to 1 channel at 44100.
        assertEquals(Arrays.asList(1, 44100), Arrays.asList(auto.channelCount, auto.captureSampleRate));
        AudioSettings ranged = (AudioSettings) new Dispatcher(3, new AudioSpec(-1, -1, 2, new Range<>(8000, 48000)), null).get();
        // With 2 channels and a range of 8000 to 48000, the channel count is kept and the rate is
        // the top of the range.
        assertEquals(Arrays.asList(2, 48000), Arrays.asList(ranged.channelCount, ranged.captureSampleRate));
    }

    @Test
    public void billingLogKeepsTheTypeButAValueForOneLogOnly() {
        Dispatcher logger = new Dispatcher(context, new zzis(0, 0));
        logger.logFailure(new zzhx(3, new zzjc(false)), 7, 99L);
        logger.logFailure(null, 8);
        zzis config = (zzis) logger.primary;
        // After a second log without a value, the config holds the last type, 8, and a value of 0,
        // so the 99 from the first log did not carry over.
        assertEquals(Arrays.asList(8, 0L), Arrays.asList(config.type, config.value));
    }
}
