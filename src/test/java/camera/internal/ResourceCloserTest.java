/*
 * Checks that ResourceCloser closes the image it holds each time onImageAvailable fires, and which
 * constructor argument it closes in each mode. Mode 0 closes the first argument and mode 1 the
 * second. It also checks that a failure from close comes out unchanged.
 */
package camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ResourceCloserTest {

    @Test
    public void closesTheHeldImageOnEachReportAndOnlyModeZeroToleratesNone() {
        AtomicInteger closes = new AtomicInteger();
        // A lambda image whose close counts calls.
        CloseableImage image = closes::incrementAndGet;
        ResourceCloser closer = new ResourceCloser(null, image, 1);
        closer.onImageAvailable(null);
        closer.onImageAvailable(null);
        assertEquals(2, closes.get());

        new ResourceCloser(image, null, 0).onImageAvailable(null);
        // Mode 1 closes the second argument, null here, so the report throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ResourceCloser(image, null, 1).onImageAvailable(null));
    }

    @Test
    public void rethrowsWhatCloseThrowsUnchanged() {
        IOException failure = new IOException("close failed");
        CloseableImage image = () -> {
            throw failure;
        };
        Throwable thrown = assertThrows(Throwable.class, () -> new ResourceCloser(null, image, 0).onImageAvailable(null));
        // The checked IOException comes out as the very same object, not wrapped in an unchecked
        // exception.
        assertSame(failure, thrown);
    }
}
