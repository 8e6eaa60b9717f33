/*
 * Checks two model loaders: HttpUrlModelLoader, backed by a Cache whose store holds models seen
 * before, and which URIs UriModelLoader accepts at each platform level. The HTTP test sends three
 * models through one loader, so each call sees what the earlier calls stored.
 */
package app.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Build;

import common.Cache;
import model.GlideUrl;
import model.ModelCacheStore;
import options.Options;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderTest {
    @Test
    public void httpUrlLoaderHandsBackTheCachedUrlAndStoresAMiss() {
        Cache cache = new Cache(null);
        cache.store = new ModelCacheStore(10);
        HttpUrlModelLoader loader = new HttpUrlModelLoader(cache);
        GlideUrl first = new GlideUrl("http://a/1");
        assertSame(first, loader.buildLoadData(first, 10, 10, new Options()).sourceKey);
        // An equal but new URL asked for at a different size, 20 by 20, still returns the first
        // instance. The cached model is therefore matched by URL value, and the requested size
        // plays no part in the lookup.
        assertSame(first, loader.buildLoadData(new GlideUrl("http://a/1"), 20, 20, new Options()).sourceKey);
        GlideUrl other = new GlideUrl("http://a/2");
        // A URL not seen before is a miss and comes back as itself.
        assertSame(other, loader.buildLoadData(other, 10, 10, new Options()).sourceKey);
    }

    @Test
    public void uriLoaderHandlesOnlyMediaUrisFromApi29() {
        UriModelLoader loader = new UriModelLoader(RuntimeEnvironment.getApplication(), null, null, InputStream.class);
        Uri media = Uri.parse("content://media/external/images/media/7");
        assertTrue(loader.handles(media));
        // SDK_INT is a static field shared by every test in the run. Its value is saved here and
        // put back in the finally block, even when an assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            assertTrue(loader.handles(media));
            // One level lower, at 28, the same media URI is refused, so 29 is the lowest level
            // shown to handle it.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            assertFalse(loader.handles(media));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
