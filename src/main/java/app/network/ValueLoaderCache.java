/*
 * Keeps up to 20 recently used store reads, keyed by string.
 */
package app.network;

import androidx.collection.LruCache;

import java.util.Objects;

final class ValueLoaderCache extends LruCache {
    final AppDataStore loader;

    ValueLoaderCache(AppDataStore loader, int i) {
        super(20);
        Objects.requireNonNull(loader);
        this.loader = loader;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        AnalyticsServiceProvider.validate(str);
        return this.loader.read(str);
    }
}
