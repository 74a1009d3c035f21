/*
 * Holds one named flag with a default value and a source that produces its live value. get returns
 * a caller-supplied override first, and the default while FlagStore2.checker is unset. On the main
 * thread it only reads the cached value. On a worker thread it reloads the cache of every flag
 * from FlagRegistry, then loads its own value directly. The static lock guards cachedValue across
 * all flags.
 */
package app.network;

import java.util.Iterator;
import java.util.List;

public final class Flag {
    private final String name;
    private final Object defaultValue;
    private final FlagValueSource provider;
    private volatile Object cachedValue;
    private volatile Object pending;
    private static final Object REFRESH_LOCK;
    private final Object lock;
    static {
        REFRESH_LOCK = new Object();
    }

    Flag(String str, Object obj, Object obj2, FlagValueSource provider, byte[] bArr) {
        this.lock = new Object();
        this.pending = null;
        this.cachedValue = null;
        this.name = str;
        this.defaultValue = obj;
        this.provider = provider;
    }

    public final String getName() {
        return this.name;
    }

    public final Object get(Object obj) {
        synchronized (this.lock) {
        }
        // A non-null argument wins outright, so neither the cache nor the source is consulted.
        if (obj != null) {
            return obj;
        }
        if (FlagStore2.checker == null) {
            return this.defaultValue;
        }
        synchronized (REFRESH_LOCK) {
            if (MainThreadChecker2.isMainThread()) {
                // The main thread never loads; before any worker refresh, cachedValue is null and
                // the default comes back.
                if (this.cachedValue == null) {
                    return this.defaultValue;
                }
                obj = this.cachedValue;
                return obj;
            }
        }
        try {
            Iterator it = ((List) FlagRegistry.allFlags()).iterator();
            while (it.hasNext()) {
                Flag flag = (Flag) it.next();
                // This exception leaves get, since the outer handler catches only
                // SecurityException.
                if (MainThreadChecker2.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value;
                try {
                    value = flag.provider != null ? flag.provider.load() : null;
                } catch (IllegalStateException e) {
                    value = null;
                }
                synchronized (REFRESH_LOCK) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException e) {
        }
        // The result comes from a fresh load rather than the cache just written; a missing source
        // or a failed load yields the default.
        if (this.provider != null) {
            try {
                return this.provider.load();
            } catch (SecurityException | IllegalStateException e2) {
            }
        }
        return this.defaultValue;
    }
}
