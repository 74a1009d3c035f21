/*
 * Process-wide cache holding up to 20 AnimationComposition entries by string key; once it is full,
 * LruCache evicts the least recently used entry.
 */
package app.network;

import androidx.collection.LruCache;

public final class SharedLruCache {
    private static final SharedLruCache INSTANCE = new SharedLruCache();
    public final LruCache<String, AnimationComposition> cache = new LruCache<>(20);

    public static SharedLruCache getInstance() {
        return INSTANCE;
    }

    SharedLruCache() {
    }
}
