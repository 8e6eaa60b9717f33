// Stand-in for the LRU store inside Glide's ModelCache, written for this project: model keys to
// the models they were first seen with.
package model;

import util.LruCache;

public final class ModelCacheStore extends LruCache {
    public ModelCacheStore(long maxSize) {
        super(maxSize);
    }
}
