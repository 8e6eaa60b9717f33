// Stand-in for Glide's QMediaStoreUriLoader fetcher, written for this project: what it would read
// a media uri with.
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import model.ModelLoader;
import options.Options;

/**
 * Unlike Glide's fetcher, this stub only holds its arguments and has no loadData, cancel or
 * cleanup, so nothing is read.
 */
public final class UriDataFetcher {
    public static final String[] PROJECTION = {MediaStore.MediaColumns.DATA};

    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;

    public UriDataFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri,
            int width, int height, Options options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
