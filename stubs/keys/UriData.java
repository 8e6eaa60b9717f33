// Stand-in for Glide's ObjectKey over a media uri, written for this project.
package keys;

import android.net.Uri;

public final class UriData {
    public final Uri uri;

    public UriData(Uri uri) {
        this.uri = uri;
    }
}
