// Stand-in for Glide's GlideUrl, written for this project: a url model; urls with the same text
// are equal.
package model;

public final class GlideUrl {
    public final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // Text only; Glide's GlideUrl also compares headers.
        return o instanceof GlideUrl && url.equals(((GlideUrl) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
