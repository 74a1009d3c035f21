/*
 * Serializes every cache operation on one private lock over a primary backend and a fallback
 * cache. Reads consult the backend before the fallback. Writes, size limits and trimming go to the
 * backend alone, while clear empties both.
 */
package app.network;

import kotlin.Unit;

public final class ImageCacheWrapper implements CacheApi {
    private final ImageCacheBackend backend;
    private final FallbackCache fallback;
    /**
     * A private monitor rather than this, so outside code that synchronizes on the wrapper cannot
     * block cache operations or interleave with them.
     */
    private final Object lock = new Object();

    public ImageCacheWrapper(ImageCacheBackend backend, FallbackCache fallback) {
        this.backend = backend;
        this.fallback = fallback;
    }

    @Override
    public final long size() {
        synchronized (this.lock) {
            return this.backend.size();
        }
    }

    @Override
    public final long maxSize() {
        synchronized (this.lock) {
            return this.backend.maxSize();
        }
    }

    @Override
    public final void trimTo(long size) {
        synchronized (this.lock) {
            this.backend.trimTo(size);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final long freeSize() {
        synchronized (this.lock) {
            return this.backend.freeSize();
        }
    }

    @Override
    public final CacheValue get(CacheKey key) {
        synchronized (this.lock) {
            // A backend miss falls through to the fallback, and a null from both is returned as a
            // miss.
            CacheValue value = this.backend.get(key);
            if (value == null) {
                value = this.fallback.get(key);
            }

            if (value != null && !value.getImage().isReusable()) {
                // containsAny takes the same lock again; Java monitors are reentrant, so this
                // nested call does not deadlock.
                this.containsAny(key);
            }

            return value;
        }
    }

    @Override
    public final void put(CacheKey key, CacheValue value) {
        synchronized (this.lock) {
            long size = value.getImage().getSize();
            StringBuilder sb;
            // The byte count comes from the image itself. For example, a size of -1 throws
            // IllegalStateException with the message "Image size must be non-negative: -1", and
            // nothing is stored.
            if (size < 0L) {
                sb = new StringBuilder("Image size must be non-negative: ");
                sb.append(size);
                throw new IllegalStateException(sb.toString());
            }

            // Only the backend receives new entries; this class never writes to the fallback.
            this.backend.put(key, value.getImage(), value.getExtras(), size);
            Unit unit = Unit.INSTANCE;
        }
    }

    private boolean containsAny(CacheKey key) {
        synchronized (this.lock) {
            // Both caches are always queried, no short-circuit
            boolean inBackend = this.backend.contains(key);
            boolean inFallback = this.fallback.contains(key);
            return inBackend || inFallback;
        }
    }

    @Override
    public final void setMaxSize(long maxSize) {
        synchronized (this.lock) {
            // Only the backend's limit changes here.
            this.backend.setMaxSize(maxSize);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // Both caches are emptied under one lock, so no get can see the backend already
            // cleared while the fallback still holds entries.
            this.backend.clear();
            this.fallback.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
