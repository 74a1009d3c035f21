/*
 * SizeLimitedCache for ExpiringCache that weighs each entry by its expiry time. When an entry is
 * evicted, it hands that entry's source, values and expiry to the owner's fallback cache.
 */
package app.network;

public final class Store extends SizeLimitedCache {
    private ExpiringCache owner;

    Store(ExpiringCache owner, long maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public final long weigh(Object key, Object value) {
        return expiryOf((ExpiringCache.Entry) value);
    }

    @Override
    public final void onEvicted(Object key, Object oldValue, Object newValue) {
        ExpiringCache.Entry old = (ExpiringCache.Entry) oldValue;
        // Evicted entries move to the fallback instead of being dropped.
        this.owner.fallback.put((ImageCache.CacheKey) key, old.source, old.values, old.expiry());
    }

    private static long expiryOf(ExpiringCache.Entry e) {
        return e.expiry();
    }
}
