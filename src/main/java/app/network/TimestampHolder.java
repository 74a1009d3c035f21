/*
 * ImageCacheBackend that holds no entries itself: size queries report 0, lookups miss, and put
 * forwards each entry to the FallbackCache given at construction. Its only state is a timestamp,
 * read and written through the getter and setter.
 */
package app.network;

import java.util.Map;

public final class TimestampHolder implements ImageCacheBackend
{
    private final FallbackCache fallback;
    private long timestamp;

    public TimestampHolder(FallbackCache fallback)
    {
        this.fallback = fallback;
    }

    @Override
    public final long getSize()
    {
        return 0L;
    }

    @Override
    public final long getMaxSize()
    {
        return 0L;
    }

    @Override
    public final void clear()
    {
    }

    @Override
    public final boolean contains(CacheApi.CacheKey key)
    {
        return false;
    }

    @Override
    public final CacheApi.CacheValue get(CacheApi.CacheKey key)
    {
        return null;
    }

    @Override
    public final void put(CacheApi.CacheKey key, Bitmap2 bitmap, Map<String, ? extends Object> headers, long size)
    {
        // Only put reaches the fallback; get and contains never consult it, so entries stored here
        // cannot be read back through this object.
        this.fallback.put(key, bitmap, headers, size);
    }

    @Override
    public final void trimToSize(long maxSize)
    {
    }

    @Override
    public final long getTimestamp()
    {
        return timestamp;
    }

    @Override
    public final void setTimestamp(long stamp)
    {
        this.timestamp = stamp;
    }
}
