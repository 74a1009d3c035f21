/*
 * Image cache backend that keeps entries in a Store, a size-limited cache that weighs each entry
 * by its expiry. Entries whose expiry lies after now() are sent straight to the fallback cache.
 * Entries the Store evicts are also forwarded there through its onEvicted. Clearing, size changes
 * and time-based eviction all go through Store.trimTo.
 */
package app.network;

import java.util.Map;

public final class ExpiringCache implements ImageCacheBackend {
    /**
     * Package-visible so Store can forward evicted entries to it.
     */
    final FallbackCache fallback;
    private final long maxAge;
    private final Store store;

    public ExpiringCache(long maxAge, FallbackCache fallback) {
        this.maxAge = maxAge;
        this.fallback = fallback;
        // maxAge becomes the Store's size limit, while Store weighs entries by their expiry.
        this.store = new Store(this, maxAge());
    }

    @Override
    public final long maxAge() {
        return this.maxAge;
    }

    @Override
    public final long size() {
        return this.store.size();
    }

    @Override
    public final long now() {
        return this.store.now();
    }

    @Override
    public final void setMaxSize(long maxSizeBytes) {
        // The limit is stored first, then the store is trimmed to it at once.
        this.store.maxSize = maxSizeBytes;
        this.store.trimTo(maxSizeBytes);
    }

    @Override
    public final ImageCache.CacheValue get(ImageCache.CacheKey key) {
        Entry e = (Entry) this.store.get(key);
        if (e != null) {
            return new ImageCache.CacheValue(e.source, e.values);
        }
        return null;
    }

    @Override
    public final void put(ImageCache.CacheKey key, ImageSource source, Map<String, ? extends Object> values, long expiry) {
        long now = now();

        // An expiry at or before now() is kept here. With now at 1000, an expiry of 1000 is stored
        // and 1001 goes to the fallback.
        if (expiry <= now) {
            this.store.put(key, new Entry(source, values, expiry));
        } else {
            // values beyond the current limit are handed to the fallback cache
            this.store.remove(key);
            this.fallback.put(key, source, values, expiry);
        }
    }

    // removes the entry; true if one was present
    @Override
    public final boolean contains(ImageCache.CacheKey key) {
        return this.store.remove(key) != null;
    }

    @Override
    public final void clear() {
        // Clearing trims to -1 instead of removing keys one by one.
        this.store.trimTo(-1L);
    }

    @Override
    public final void evictBefore(long timestampMillis) {
        // Reuses trimTo with a timestamp as its target.
        this.store.trimTo(timestampMillis);
    }

    /**
     * Pairs an image source and its values with the expiry that Store uses as the entry's weight.
     */
    static final class Entry {
        final ImageSource source;
        final Map<String, Object> values;
        private final long expiry;

        public Entry(ImageSource source, Map<String, ? extends Object> values, long expiry) {
            this.source = source;
            // Unchecked cast so CacheValue can be built from the stored map.
            this.values = (Map<String, Object>) values;
            this.expiry = expiry;
        }

        public final long expiry() {
            return this.expiry;
        }
    }
}
