/*
 * Bitmap cache contract with a size bound. Entries are stored under a CacheKey with their extras
 * and a caller-supplied byte count, and the contract adds size queries, trimming and a settable
 * maximum.
 */
package app.network;

import java.util.Map;

public interface ImageCacheBackend {
    long size();

    long maxSize();

    void trimTo(long maxBytes);

    long freeSize();

    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap2 bitmap, Map<String, ? extends Object> extras, long byteCount);

    void clear();

    void setMaxSize(long maxBytes);

    boolean contains(CacheKey key);
}
