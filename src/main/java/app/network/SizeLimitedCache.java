/*
 * Map-backed cache bounded by a total size, where each entry's size comes from the overridable
 * sizeOf; the default of 1 makes the bound an entry count. put and remove keep a running total and
 * report displaced entries through the entryRemoved hook, and put then evicts entries in the map's
 * iteration order until the total fits maxSize. A failing or negative sizeOf marks the total as
 * -1, after which size() rebuilds it from every entry.
 */
package app.network;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public class SizeLimitedCache<K, V> {
    public long maxSize;
    private final Map<K, V> map;
    private long size;

    public SizeLimitedCache(long maxSize) {
        super();
        this.map = CacheMaps.newMap();
        this.maxSize = maxSize;
        // The check runs after the fields are set, but a zero or negative maxSize still throws, so
        // no such instance is returned.
        if(maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0".toString());
        }
    }

    public long sizeOf(K key, V value) {
        return 1;
    }

    public final long maxSize() {
        return this.maxSize;
    }

    public final V get(K key) {
        return this.map.get(key);
    }

    public final V put(K key, V value) {
        V previous = this.map.put(key, value);
        // The new entry's size is added before the replaced one's is subtracted; with a total of
        // 3, replacing a size-1 entry by a size-2 one gives 3 + 2 - 1 = 4.
        this.size = this.size() + this.safeSizeOf(key, value);
        if(previous != null) {
            this.size = this.size() - this.safeSizeOf(key, previous);
            this.entryRemoved(key, previous, value);
        }

        // Trimming happens after the new entry is in the map; with maxSize 1 and default sizeOf,
        // putting a second key evicts whichever entry the map iterates first.
        this.trimToSize(this.maxSize);
        return previous;
    }

    public final V remove(K key) {
        V removed = this.map.remove(key);
        if(removed != null) {
            this.size = this.size() - this.safeSizeOf(key, removed);
            this.entryRemoved(key, removed, null);
        }

        return removed;
    }

    public void entryRemoved(K key, V oldValue, V newValue) {
    }

    // Evicts entries from the front of the map until the total size fits.
    public final void trimToSize(long limit) {
        // A limit lower than maxSize shrinks the cache further; a negative limit on an empty cache
        // ends through the zero-size branch.
        while(this.size() > limit) {
            if(!this.map.isEmpty()) {
                Map.Entry<K, V> entry = CollectionsKt.first(this.map.entrySet());
                K key = entry.getKey();
                V value = entry.getValue();
                this.map.remove(key);
                this.size = this.size() - this.safeSizeOf(key, value);
                this.entryRemoved(key, value, null);
            }
            else if(this.size() == 0) {
                return;
            }
            else {
                throw new IllegalStateException("sizeOf() is returning inconsistent values".toString());
            }
        }
    }

    private final long safeSizeOf(K key, V value) {
        try {
            long entrySize = this.sizeOf(key, value);
            // Negative sizes are rejected so the running total can only be decreased by sizes that
            // were earlier added.
            if(entrySize < 0) {
                throw new IllegalStateException(new StringBuilder().append("sizeOf(").append(key).append(", ").append(value).append(") returned a negative value: ").append(entrySize).toString().toString());
            }

            return entrySize;
        }
        catch(Exception e) {
            // Forces the total size to be recomputed on next access.
            this.size = -1;
            throw e;
        }
    }

    public final long size() {
        // -1 marks the total as unknown; any failure while recomputing resets it to -1 again and
        // propagates.
        if(this.size == -1) {
            this.size = this.computeSize();
        }

        return this.size;
    }

    private final long computeSize() {
        long total = 0;
        // Sums safeSizeOf over every entry; an empty map totals 0.
        for(Map.Entry<K, V> entry: this.map.entrySet()) {
            total += this.safeSizeOf(entry.getKey(), entry.getValue());
        }

        return total;
    }
}
