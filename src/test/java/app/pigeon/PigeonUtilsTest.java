/*
 * PigeonUtils gathers static helpers: string checks, EXIF mirroring of bitmaps, SHA-1 hex, a
 * compressed Base64 form, and the setup of message channels for two host APIs. The channel test
 * registers handlers on the binary messenger of one FlutterEngine and sends to them as Dart would.
 * It then clears them by passing null.
 */
package app.pigeon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import camera.CameraFallbackApi;
import engine.FlutterEngine;
import messaging.BinaryMessenger;
import webview.WebSettingsHostApi;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PigeonUtilsTest {
    @Test
    public void stringHelpers() {
        Map<String, Object> map = new HashMap<>();
        map.put("k", "v");
        assertEquals("v", PigeonUtils.getStringOrEmpty(map, "k"));
        // A missing key and a null map both give the empty string.
        assertEquals("", PigeonUtils.getStringOrEmpty(map, "missing"));
        assertEquals("", PigeonUtils.getStringOrEmpty(null, "k"));

        assertTrue(PigeonUtils.isBlank(null));
        assertTrue(PigeonUtils.isBlank(" \t\n"));
        // A non-breaking space does not count as blank, while space, tab and newline do.
        assertFalse(PigeonUtils.isBlank("\u00a0"));
        assertFalse(PigeonUtils.isBlank(" a "));
        assertTrue(PigeonUtils.isNotBlank(" a "));
        assertFalse(PigeonUtils.isNotBlank(" "));

        assertTrue(PigeonUtils.stringEquals(null, null));
        assertFalse(PigeonUtils.stringEquals(null, "a"));
        assertFalse(PigeonUtils.stringEquals("a", null));
        // Strings are compared by value, not by identity.
        assertTrue(PigeonUtils.stringEquals("a", new String("a")));
    }

    @Test
    public void applyExifOrientationMirrorsOnlyTheFlippedOrientations() {
        // Orientations 1, 3, 6 and 8, and the out-of-range 0 and 9, return the very same bitmap,
        // still not recycled. Only the mirrored orientations produce a new bitmap.
        for (int orientation : new int[]{1, 3, 6, 8, 0, 9}) {
            Bitmap bitmap = grid();
            assertSame(bitmap, PigeonUtils.applyExifOrientation(bitmap, orientation));
            assertFalse(bitmap.isRecycled());
        }
        // The flip pivots on the centre: a horizontal one (2, 7) maps x=0 to x=width, a vertical
        // one (4, 5) maps y=0 to y=height.
        float[][] cases = {{2, 2, 0}, {7, 2, 0}, {4, 0, 2}, {5, 0, 2}};
        for (float[] c : cases) {
            Bitmap bitmap = grid();
            Bitmap result = PigeonUtils.applyExifOrientation(bitmap, (int) c[0]);
            assertNotSame(bitmap, result);
            // A mirrored result replaces the input, which is recycled, so a caller must not use
            // the bitmap it passed in.
            assertTrue(bitmap.isRecycled());
            float[] origin = {0, 0};
            Shadows.shadowOf(result).getCreatedFromMatrix().mapPoints(origin);
            assertArrayEquals("orientation " + (int) c[0], new float[]{c[1], c[2]}, origin, 0f);
        }
        // Null in gives null out.
        assertNull(PigeonUtils.applyExifOrientation(null, 2));
    }

    @Test
    public void sha1HexAndCompressToBase64() throws Exception {
        assertNull(PigeonUtils.sha1Hex(null));
        // A blank string gives null, just as null does.
        assertNull(PigeonUtils.sha1Hex(" "));
        // The hash comes back as 40 lowercase hex digits.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", PigeonUtils.sha1Hex("abc"));
        assertEquals("bf15be717ac1b080b4f1c456692825891ff5073d", PigeonUtils.sha1Hex("\u00e9"));

        // 252 characters (504 UTF-8 bytes): the length prefix FC 00 00 00 starts "_AAA" in the
        // URL-safe alphabet, where the standard one has "/AAA".
        String text = "\u00e9".repeat(252);
        String encoded = PigeonUtils.compressToBase64(text);
        assertTrue(encoded.startsWith("_AAA"));
        // The encoded text ends with a newline.
        assertTrue(encoded.endsWith("\n"));
        byte[] bytes = Base64.decode(encoded, Base64.URL_SAFE);
        // After URL-safe decoding, the first four bytes are the little-endian length in
        // characters. The rest of the bytes form a gzip stream of the UTF-8 text.
        assertEquals(text.length(), ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes, 4, bytes.length - 4));
        assertEquals(text, new String(gzip.readAllBytes(), StandardCharsets.UTF_8));
        // Null compresses to the empty string.
        assertEquals("", PigeonUtils.compressToBase64(null));
    }

    @Test
    public void pigeonChannelsAnswerThroughTheEngineMessengerUntilCleared() {
        BinaryMessenger messenger = (BinaryMessenger) new FlutterEngine(RuntimeEnvironment.getApplication()).dartExecutor.binaryMessenger;
        String camera = "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.";
        String[] fallback = {"higherQualityOrLowerThan", "higherQualityThan", "lowerQualityOrHigherThan", "lowerQualityThan"};
        // The fallback handler answers with its operation index and its first argument, so each
        // reply shows which operation a channel reached.
        PigeonUtils.setUpCameraFallbackChannels(messenger, new CameraFallbackApi() {
            @Override
            public Object handle(int operation, List<?> args) {
                return operation + ":" + args.get(0);
            }
        });
        // The four fallback channels map to operations 0 to 3 in the order of the fallback array.
        // Each reply is a one-element list around the handler's result.
        for (int i = 0; i < fallback.length; i++) {
            assertEquals(Collections.singletonList(i + ":FHD"), send(messenger, camera + fallback[i]));
        }

        String web = "dev.flutter.pigeon.webview_flutter_android.WebSettings.";
        PigeonUtils.setUpWebSettingsChannels(messenger, new WebSettingsHostApi() {
            @Override
            public Object handle(int operation, List<?> args) {
                return operation;
            }
        });
        // The web settings operations are numbered by channel name, not by the order of the calls
        // here: 0, 15, 16 and 14.
        assertEquals(Collections.singletonList(0), send(messenger, web + "setDomStorageEnabled"));
        assertEquals(Collections.singletonList(15), send(messenger, web + "setJavaScriptCanOpenWindowsAutomatically"));
        assertEquals(Collections.singletonList(16), send(messenger, web + "setSupportMultipleWindows"));
        assertEquals(Collections.singletonList(14), send(messenger, web + "setMixedContentMode"));

        // Passing null as the API removes the handlers of the channels the setup registered.
        PigeonUtils.setUpCameraFallbackChannels(messenger, null);
        PigeonUtils.setUpWebSettingsChannels(messenger, null);
        for (String name : fallback) {
            assertFalse(messenger.hasHandler(camera + name));
        }
        assertFalse(messenger.hasHandler(web + "setTextZoom"));
        // A message to a cleared channel still gets exactly one reply, and that reply is null.
        assertNull(send(messenger, web + "setSupportMultipleWindows"));
    }

    /**
     * Sends the one-element argument list "FHD" and returns the single reply, which must arrive
     * before sendFromDart returns.
     */
    private static Object send(BinaryMessenger messenger, String channel) {
        List<Object> replies = new ArrayList<>();
        messenger.sendFromDart(channel, Arrays.asList("FHD"), replies::add);
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    private static Bitmap grid() {
        // The bitmap is 2 by 2, so a flip about the centre moves the origin by 2.
        return Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    }
}
