/*
 * Checks three static helpers of DeviceUtils: interpolating a list of colors, testing for a UTF-8
 * continuation byte, and scaling a 32-bit elapsed span to microseconds.
 */
package camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
    @Test
    public void interpolateColorsAddsFourStepsBetweenDifferentNeighbours() {
        int red = Color.RED;
        int blue = Color.BLUE;
        // Red to blue in quarters: 255 × 3 / 4 = 191.25 and 255 / 4 = 63.75 are truncated, giving
        // 191/63, 127/127 and 63/191 for red and blue.
        assertEquals(Arrays.asList(red, Color.rgb(191, 0, 63), Color.rgb(127, 0, 127), Color.rgb(63, 0, 191), blue),
                DeviceUtils.interpolateColors(new ArrayList<>(Arrays.asList(red, blue))));
        // Equal neighbours are copied as they are, alpha included; the last element too.
        int halfRed = 0x80ff0000;
        assertEquals(Arrays.asList(halfRed, halfRed), DeviceUtils.interpolateColors(new ArrayList<>(Arrays.asList(halfRed, halfRed))));
        // A blended step is always opaque.
        assertEquals(Color.RED, DeviceUtils.interpolateColors(new ArrayList<>(Arrays.asList(halfRed, blue))).get(0));
        // An empty list gives an empty list.
        assertEquals(Collections.emptyList(), DeviceUtils.interpolateColors(new ArrayList<>()));
    }

    @Test
    public void isNotContinuationByteRejectsOnly10xxxxxx() {
        // Only the top two bits decide: 0x80 to 0xbf start with 10 and are rejected, while 0x00 to
        // 0x7f and 0xc0 and above pass.
        for (int b : new int[]{0x00, 0x41, 0x7f, 0xc0, 0xe2, 0xff}) {
            assertTrue(Integer.toHexString(b), DeviceUtils.isNotContinuationByte((byte) b));
        }
        for (int b : new int[]{0x80, 0x9f, 0xbf}) {
            assertFalse(Integer.toHexString(b), DeviceUtils.isNotContinuationByte((byte) b));
        }
    }

    @Test
    public void addScaledElapsedScalesThe32BitSpanToMicroseconds() {
        // The span wraps at 2^32: from 4294967291 to 5 is 5 + 5 = 10 ticks, and 10 ticks at 1000
        // per second are 10000 microseconds, added to 100.
        assertEquals(100 + 10_000, DeviceUtils.addScaledElapsed(100, 5, 4294967291L, 1000));
        assertEquals(1_000_000, DeviceUtils.addScaledElapsed(0, 48_000, 0, 48_000));
        // Rounded down: 1 / 3 of a second.
        assertEquals(333_333, DeviceUtils.addScaledElapsed(0, 1, 0, 3));
    }
}
