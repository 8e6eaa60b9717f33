// Stand-in for Glide's ModelLoader.LoadData, written for this project: the key a load is cached
// under and the fetcher that reads its data.
package model;

/**
 * No alternate keys, unlike Glide's.
 */
public final class LoadData {
    public final Object sourceKey;
    public final Object fetcher;

    public LoadData(Object sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
