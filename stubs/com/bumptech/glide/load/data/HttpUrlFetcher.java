// Stand-in for Glide's HttpUrlFetcher, written for this project: the url it would open and its
// timeout.
package com.bumptech.glide.load.data;

import model.GlideUrl;

public final class HttpUrlFetcher {
    public final GlideUrl url;
    public final int timeout;

    public HttpUrlFetcher(GlideUrl url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }
}
