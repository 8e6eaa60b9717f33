/*
 * Drives SwitchTask, which takes a target, an integer kind and case-specific arguments and
 * performs one action when run. The actions are reconfiguring a recorder's encoder session for a
 * surface request, stopping a media encoder, releasing an audio track, or starting a screen flash.
 * Encoders come from a Robolectric shadow codec, and their overrides record call order in a list.
 * Static state, meaning the quirk registry and the audio releaser's executor and counter, is set
 * directly by the tests.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

import audiosink.AudioTrackReleaser;
import camera.internal.DynamicRangeInfo;
import camera.internal.SurfaceRequestInfo;
import capture.ScreenFlashTask;
import concurrent.Completer;
import concurrent.CompleterFuture;
import encoder.DataSpace;
import encoder.EncoderInput;
import encoder.MediaEncoder;
import encoder.SurfaceInput;
import flash.ScreenFlashListener;
import recorder.MediaSpec;
import recorder.SurfaceRequestTask;
import recorder.VideoRecorder;
import video.VideoSpec;
import video.session.EncoderSession;

@RunWith(RobolectricTestRunner.class)
public class SwitchTaskTest {
    /**
     * The quirk registry is static, so without this reset the quirk installed by the surface
     * request test would leak into later tests.
     */
    @After
    public void forgetQuirks() {
        quirks.VideoQuirks.registry = new app.camera2.Quirks(Collections.emptyList());
    }

    @Test
    public void surfaceRequestGetsNewSessionUnlessServicedOrAlreadyConfigured() {
        VideoRecorder recorder = new VideoRecorder(null, Runnable::run, new MediaSpec(new VideoSpec()));
        SurfaceRequestTask task = new SurfaceRequestTask(recorder);
        SurfaceRequestInfo request = new SurfaceRequestInfo(new Size(640, 480), new DynamicRangeInfo(), new Range<>(15, 24));
        // Kind 6 handles a surface request. The first run builds a session that holds the request,
        // copies its session type into the video encoder, and leaves the data space UNSPECIFIED.
        new SwitchTask(task, 6, request, new Timebase()).run();
        EncoderSession configuring = recorder.encoderSession;
        assertEquals(2, configuring.state);
        assertSame(request, configuring.surfaceRequest);
        assertEquals(request.sessionType, configuring.videoEncoder.sessionType);
        assertSame(DataSpace.UNSPECIFIED, recorder.videoEncoderConfig.dataSpace);
        // The same request against a session already configured with it keeps that session.
        new SwitchTask(task, 6, request, new Timebase()).run();
        assertSame(configuring, recorder.encoderSession);
        // A persistent recording gets a new session, here with the data space fix.
        recorder.inProgressRecording = new VideoRecorder.Recording();
        recorder.inProgressRecording.persistent = true;
        recorder.dataSpaceFixEnabled = true;
        quirks.VideoQuirks.registry = new app.camera2.Quirks(Collections.singletonList(new MediaCodecDefaultDataSpaceQuirk()));
        // With the fix enabled and the quirk registered, the data space becomes FALLBACK. The
        // frame rate comes from the upper end of the request's 15 to 24 range.
        new SwitchTask(task, 6, request, new Timebase()).run();
        assertNotSame(configuring, recorder.encoderSession);
        assertSame(DataSpace.FALLBACK, recorder.videoEncoderConfig.dataSpace);
        assertEquals(24, recorder.videoEncoderConfig.frameRate);
        EncoderSession current = recorder.encoderSession;
        // A request already marked serviced is ignored, and the session stays as it is.
        request.serviced = true;
        new SwitchTask(task, 6, request, new Timebase()).run();
        assertSame(current, recorder.encoderSession);
        request.serviced = false;
        // An unserviced request while the session is in state 6 is refused with
        // IllegalStateException.
        current.state = 6;
        assertThrows(IllegalStateException.class, () -> new SwitchTask(task, 6, request, new Timebase()).run());
    }

    @Test
    public void stoppedEncoderIsResetUnlessFlushedAndResumesItsPendingState() throws Exception {
        List<String> calls = new ArrayList<>();
        // Kind 22 stops the encoder, and the runnable always runs first. From state 6 with a
        // surface input, the codec is flushed instead of reset, then started and paused, and the
        // state ends at 1.
        MediaEncoder encoder = encoder(6, calls);
        encoder.input = new SurfaceInput(encoder);
        stop(encoder, calls);
        assertEquals(Arrays.asList("runnable", "start", "pause"), calls);
        assertTrue(encoder.codecFlushed);
        assertEquals(1, encoder.state);
        calls.clear();
        // From state 5 with a non-surface input, the encoder is reset before it is started again.
        encoder = encoder(5, calls);
        encoder.input = new EncoderInput(encoder);
        stop(encoder, calls);
        assertEquals(Arrays.asList("runnable", "reset", "start"), calls);
        calls.clear();
        // From state 7 the encoder is released instead of restarted, and its state stays at 7.
        encoder = encoder(7, calls);
        encoder.input = new SurfaceInput(encoder);
        stop(encoder, calls);
        assertEquals(Arrays.asList("runnable", "release"), calls);
        assertEquals(7, encoder.state);
    }

    @Test
    public void lastPendingAudioReleaseShutsTheExecutorDown() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AudioTrackReleaser.releaseExecutor = executor;
        // The counter starts at 2, so the first release only decrements it. The second release
        // reaches 0, shuts the executor down and clears the static reference.
        AudioTrackReleaser.pendingReleaseCount = 2;
        List<String> released = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        audiooutput.ReleaseListener listener = () -> released.add("track");
        new SwitchTask(audioTrack(), 15, handler, listener).run();
        assertEquals(1, AudioTrackReleaser.pendingReleaseCount);
        assertFalse(executor.isShutdown());
        new SwitchTask(audioTrack(), 15, handler, listener).run();
        assertTrue(executor.isShutdown());
        assertNull(AudioTrackReleaser.releaseExecutor);
        // Listener calls are posted to the main-looper handler, so they run only once the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, released.size());
    }

    @Test
    public void screenFlashGetsDeadlineThreeSecondsAheadAndCompletesAfterApply() {
        Completer[] completer = new Completer[1];
        // The adapter calls this lambda before returning, which is why completer[0] is set by the
        // time it is passed below.
        CompleterFuture done = concurrent.CallbackToFutureAdapter.getFuture(c -> completer[0] = c);
        ScreenFlashListener listener = new ScreenFlashListener() { };
        long[] deadline = new long[1];
        long before = System.currentTimeMillis();
        // Any kind without a case of its own is a screen flash task.
        new SwitchTask(new ScreenFlashTask((time, flashListener) -> {
            // Inside the task, the listener from the AtomicReference is handed on and the future
            // is still pending, so completion comes only after the task returns.
            assertSame(listener, flashListener);
            assertFalse(done.isDone());
            deadline[0] = time;
        }), 99, new AtomicReference<>(listener), completer[0]).run();
        // The deadline is wall-clock time plus 3000 ms, bounded by the clock readings taken before
        // and after the run.
        assertTrue(deadline[0] >= before + 3000 && deadline[0] <= System.currentTimeMillis() + 3000);
        assertTrue(done.isDone());
    }

    private static void stop(MediaEncoder encoder, List<String> calls) {
        new SwitchTask(encoder, 22, new ArrayList<>(), (Runnable) () -> calls.add("runnable")).run();
    }

    private static MediaEncoder encoder(int state, List<String> calls) throws Exception {
        // Registers a shadow avc encoder so that createEncoderByType succeeds under Robolectric.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> { }));
        MediaEncoder encoder = new MediaEncoder("VideoEncoder", MediaCodec.createEncoderByType("video/avc")) {
            @Override
            public void releaseInternal() {
                calls.add("release");
            }

            @Override
            public void reset() {
                calls.add("reset");
            }

            @Override
            public void start() {
                calls.add("start");
            }

            @Override
            public void pause() {
                calls.add("pause");
            }
        };
        encoder.state = state;
        return encoder;
    }

    private static AudioTrack audioTrack() {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }
}
