/*
 * FallbackCache that stores nothing: put and clear do nothing, contains is always false and get
 * always returns null. Paired with ImageCacheWrapper, every lookup is decided by the backend
 * alone.
 */
package app.network;

import java.util.Map;

public final class NoOpFallbackCache implements FallbackCache {
    @Override
    public final void put(CacheKey key, Bitmap2 image, Map<String, ? extends Object> extras, long size) {
        return;
    }

    @Override
    public final boolean contains(CacheKey key) {
        return false;
    }

    @Override
    public final void clear() {
        return;
    }

    @Override
    public final CacheValue get(CacheKey key) {
        return null;
    }
}
