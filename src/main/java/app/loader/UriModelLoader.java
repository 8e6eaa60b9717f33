/*
 * Serves media content URIs on API 29 and later. It pairs a key built from the URI with a fetcher
 * that receives the file-based and URI-based delegate loaders, the requested size, the options and
 * the data class.
 */
package app.loader;

import options.Options;

import model.LoadData;
import model.ModelLoader;

import support.ErrorLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * A {@link ModelLoader} that handles loading content URIs for
 * media files stored on the device.
 */
public final class UriModelLoader implements ModelLoader {
    public final ModelLoader fileLoader;
    public final Context context;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public UriModelLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class cls) {
        // Stores the application context rather than the one passed in, so the loader does not
        // hold a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = cls;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Returns false below Android Q or for URIs the helper does not report as media.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ErrorLogger.isMediaUri(uri);
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        keys.UriData key = new keys.UriData(uri);
        // touches the fetcher's static state before the fetcher is created
        Object projection = UriDataFetcher.PROJECTION;
        return new LoadData(key,
                new UriDataFetcher(context, fileLoader, uriLoader, uri, width, height, options, dataClass));
    }
}
