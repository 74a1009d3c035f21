/*
 * Resolves an int version for each client API version and remembers it in a SparseIntArray, where
 * -1 means no entry. resolveVersion checks availability first, then the cache, then the zero
 * shortcut, and only then the VersionSource fallback. clearCache makes the next lookups ask the
 * fallback again.
 */
package app.network;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ClientVersionResolver {
    private final SparseIntArray cache = new SparseIntArray();
    private VersionSource fallback;

    public ClientVersionResolver() {
        this(AvailabilityChecker.getDefault());
    }

    public final void clearCache() {
        this.cache.clear();
    }

    /**
     * The Context is ignored. The lookup uses only the API version and returns -1 when there is no
     * entry.
     */
    public final int getCachedVersion(Context context, int i) {
        return this.cache.get(i, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int resolveVersion(Context context, Api.Client client) {
        AnalyticsServiceProvider.checkNotNull(context);
        AnalyticsServiceProvider.checkNotNull(client);
        int version = 0;
        // Unavailable clients get 0 before the cache is read, and nothing is stored for them.
        if (!client.isAvailable()) {
            return 0;
        }
        int apiVersion = client.getApiVersion();
        int cachedVersion = getCachedVersion(context, apiVersion);
        if (cachedVersion != -1) {
            return cachedVersion;
        }
        // A cached zero for any higher API version means this one resolves to zero too.
        int index = 0;
        while (true) {
            if (index >= this.cache.size()) {
                index = -1;
                break;
            }
            int keyAt = this.cache.keyAt(index);
            if (keyAt > apiVersion && this.cache.get(keyAt) == 0) {
                break;
            }
            index++;
        }
        // index is -1 only when the scan found no higher key cached as 0. With cache {20:0} and
        // apiVersion 15, the scan stops at 20 and 15 resolves to 0. With {10:5} the scan runs out
        // and the fallback is asked.
        if (index == -1) {
            version = this.fallback.resolve(context, apiVersion);
        }
        // Both the shortcut and the fallback results are stored, so a repeat call returns at the
        // cache check.
        this.cache.put(apiVersion, version);
        return version;
    }

    public ClientVersionResolver(VersionSource versionSource) {
        AnalyticsServiceProvider.checkNotNull(versionSource);
        this.fallback = versionSource;
    }
}
