/*
 * Keeps one package's flag snapshot in memory, loading it through SnapshotFetcher on the first
 * read and updating it in the background. getSnapshot fills the volatile cachedSnapshot under a
 * lock and schedules either a refresh or a sync on the context executor. refreshSnapshot fetches,
 * stores and then commits a new snapshot, while syncSnapshot reports the current token to the
 * config client. cacheEnabled decides whether a new snapshot replaces the cached one or only
 * signals a change, and invalidateIfStale clears stale entries so that the next read reloads.
 */
package app.network;

import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzmk;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FlagStore3 {
    public static final int NO_VERSION = 0;
    private final PhenotypeContext context;
    private final bxv optionalValue;
    private final boolean cacheEnabled;
    private final String packageName;
    private final String account = "";
    private final InvalidationNotifier invalidator;
    private final SnapshotFetcher fetcher;
    /**
     * The fast path reads this without a lock. After construction every write happens inside
     * synchronized (this), and each writer re-reads the field there before deciding.
     */
    private volatile CachedSnapshot cachedSnapshot;
    /**
     * Static, so every store in the process shares one observer registry; file-backed registration
     * callbacks notify it.
     */
    private static final ObserverRegistry OBSERVER_REGISTRY = new ObserverRegistry((byte[])null);

    /**
     * FlagStoreProvider compares against this exact instance to mark that it has already created
     * its store.
     */
    static final ContextualValue DEFAULT_VALUE = new ContextualValue(EmptyStringMapper.INSTANCE, false, false, false, false, bxv.onConnectionFailed());

    FlagStore3(PhenotypeContext context, ContextualValue value, String account, byte[] lastVersion) {
        this.context = context;
        packageName = value.resolvePackageName(context.getContext());
        cacheEnabled = value.isCacheEnabled();
        optionalValue = value.getOptionalValue();
        cachedSnapshot = null;
        invalidator = new InvalidationNotifier();
        fetcher = new SnapshotFetcher(context, packageName, "", false);
    }

    /**
     * The listener sits on the future that bzr.onTransact returns over fetcher::store, yet commit
     * reads fetchFuture itself. So once that chained future completes, commit sees the fetched
     * state whatever the store step produced.
     */
    private final void refreshSnapshot() {
        SnapshotFetcher fetcher = this.fetcher;
        final bzA fetchFuture = fetcher.fetch(account);
        bzr.onTransact(fetchFuture, (bzh<SnapshotState, ?>) fetcher::store, context.getExecutor()).addListener(() -> commit(fetchFuture), context.getExecutor());
    }

    private final void commit(bzA future) {
        try {
            SnapshotState fetchState = (SnapshotState) bzr.onTransact(future);
            ReadOptions options = new ReadOptions(6, 2);
            CachedSnapshot unsafeRegister = CachedSnapshot.fromState(fetchState, options);
            boolean cacheEnabled = this.cacheEnabled;
            bwm.read(unsafeRegister);
            CachedSnapshot currentCache = null;
            boolean isFirstRun = false;
            // With caching enabled the new snapshot always replaces the cached one; otherwise only an empty cache is filled.
            if (cacheEnabled || (currentCache = this.cachedSnapshot) == null) {
                synchronized (this) {
                    if (cacheEnabled || (currentCache = this.cachedSnapshot) == null) {
                        this.cachedSnapshot = unsafeRegister;
                        invalidator.invalidate();
                        // isFirstRun means this call replaced the cache. When it stays false,
                        // cacheEnabled is false and one of the two checks has given currentCache a
                        // non-null value, so the comparison below never sees null.
                        isFirstRun = true;
                    }
                }
            }
            if (!isFirstRun) {
                // Without caching, a differing snapshot is not applied. For example, cached {a=1}
                // against fetched {a=2} only calls onFlagsChanged, and an equal snapshot does
                // nothing more because cacheEnabled is false.
                if (!currentCache.getFlags().equals(unsafeRegister.getFlags())) {
                    FlagChangeListener listener = context.getChangeListener();
                    if (listener != null) {
                        listener.onFlagsChanged();
                        return;
                    }
                    return;
                }
            }
            // Reached with cacheEnabled true only after a replacement. The new token is then
            // committed, and any Throwable from that future goes to a CommitFailureHandler for
            // this store.
            if (cacheEnabled) {
                final bzA storageFuture = context.getConfigClient().commitToConfiguration(fetchState.getToken());
                bzr.asBinder(storageFuture, Throwable.class, new CommitFailureHandler(this), context.getExecutor());
            }
        } catch (ExecutionException | CancellationException e) {
            // Failures caused by a SecurityException are dropped silently; any other failure logs
            // a warning and leaves the cache untouched.
            if (!(e.getCause() instanceof SecurityException)) {
                String packageName = this.packageName;
                Log.w("FlagStore", new StringBuilder(String.valueOf(packageName).length() + 64).append("Unable to update local snapshot for ").append(packageName).append(", may result in stale flags.").toString(), e);
            }
        }
    }

    /**
     * Calls getSnapshot first, so it may trigger the initial load. With registration it submits a
     * LogEvent carrying the serving version, plus the token and package name where present or
     * required. Otherwise it commits the bare token. In both modes it returns bzr.onTransact()
     * without calling the client when there is nothing to send.
     */
    private final bzA syncSnapshot() {
        CachedSnapshot snapshot = getSnapshot();
        String token = snapshot.getToken();
        final PhenotypeContext context1 = this.context;
        final SyncState canAssignTokensSync = context1.getAccountProvider().getSyncState(false);
        final bzA future;
        if (canAssignTokensSync.useRegistration()) {
            if (bwv.asInterface(token) && !canAssignTokensSync.includePackageName()) {
                return bzr.onTransact();
            }
            LogEventBuilder builder = LogEvent.newBuilder();
            builder.setServingVersion(snapshot.getServingVersion());
            if (!bwv.asInterface(token)) {
                builder.setToken(token);
            }
            if (canAssignTokensSync.includePackageName()) {
                builder.setPackageName(packageName);
            }
            LogEvent request = (LogEvent) builder.onConnectionFailed();
            future = context1.getConfigClient().submit(request);
        } else {
            if (bwv.asInterface(token)) {
                return bzr.onTransact();
            }
            future = context1.getConfigClient().commitToConfiguration(token);
        }
        // These status codes trigger a fresh local read unless flags are file-backed.
        return bzr.onTransact(future, zzmk.class, error -> {
            int read = error.read();
            if (read != 29501 && read != 29537 && read != 29538 && read != 29539 && read != 29540 && read != 29541 && read != 29542 && read != 29543 && read != 29544) {
                return bzr.onTransact();
            }
            if (!this.fetcher.isFileBacked()) {
                this.refreshSnapshot();
            }
            return bzr.onTransact();
        }, context1.getExecutor());
    }

    /**
     * The fast path returns the volatile field without locking; the slow path checks again under
     * the lock, so only one thread loads.
     */
    private final CachedSnapshot getSnapshot() {
        CachedSnapshot currentCache = this.cachedSnapshot;
        if (currentCache != null) {
            return currentCache;
        }
        synchronized (this) {
            currentCache = this.cachedSnapshot;
            if (currentCache == null) {
                // StrictMode is relaxed for disk writes during this load only. The original policy
                // is restored in finally, even if load throws.
                StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
                try {
                    currentCache = this.fetcher.load();
                } finally {
                    StrictMode.setThreadPolicy(originalPolicy);
                }
                if (!currentCache.isFrozen()) {
                    context.getAccountProvider().initialize();
                    // An uncached, non-file-backed store with an empty token schedules a refresh,
                    // and until then it serves CachedSnapshot.withState built from the default
                    // SnapshotState and the loaded snapshot.
                    if (!this.cacheEnabled && !this.fetcher.isFileBacked() && currentCache.getToken().isEmpty()) {
                        context.getExecutor().execute(() -> this.refreshSnapshot());
                        currentCache = CachedSnapshot.withState(SnapshotState.getDefaultInstance(), currentCache);
                    } else {
                        context.getExecutor().execute(() -> syncSnapshot());
                        context.getReadLogger().logSnapshotRead(currentCache.getSnapshotId(), this.optionalValue, this.packageName);
                        if (!this.account.equals("")) {
                            context.getExecutor().execute(() -> {
                                PhenotypeContext context1 = this.context;
                                final bzA accountFuture = AccountStore.storeAccount(context1, packageName, account);
                                accountFuture.addListener(() -> {
                                    try {
                                        bzr.onTransact(accountFuture);
                                    } catch (Exception e) {
                                        String packageName = this.packageName;
                                        Log.w("FlagStore", new StringBuilder(String.valueOf(packageName).length() + 73).append("Failed to store account on flag read for: ").append(packageName).append(" which may lead to stale flags.").toString(), e);
                                    }

                                }, context1.getExecutor());
                            });
                        }
                        // A file-backed store registers FILE backing with the registrar, and each
                        // list delivered to the callback goes to
                        // OBSERVER_REGISTRY.notifyObservers.
                        if (fetcher.isFileBacked()) {
                            context.getExecutor().execute(() -> this.context.getRegistrar().register(BackingType.FILE, cacheEnabled, list -> OBSERVER_REGISTRY.notifyObservers(list)));
                        }
                    }
                }
                // With caching on, a placeholder is returned but not stored, so the next call
                // loads again; without caching every loaded snapshot is kept.
                if (!cacheEnabled || !currentCache.isPlaceholder()) {
                    this.cachedSnapshot = currentCache;
                }
            }
            return currentCache;
        }
    }

    final Void onCommitFailed(Throwable throwable) {
        String packageName = this.packageName;
        String.valueOf(packageName);
        Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(packageName)), throwable);
    
        return null;
    }

    /**
     * Returns true only when caching is off; with caching on it always returns false, even after
     * clearing. A snapshot that is stale, expired or file-backed is cleared under the lock and the
     * invalidator is notified, so a file-backed store is cleared on every call.
     */
    final boolean invalidateIfStale() {
        if (!cacheEnabled) {
            return true;
        }
        CachedSnapshot currentCache = this.cachedSnapshot;
        if (currentCache == null) {
            return false;
        }
        if (!currentCache.isStale() && !currentCache.isExpired() && !this.fetcher.isFileBacked()) {
            return false;
        }
        synchronized (this) {
            currentCache = this.cachedSnapshot;
            boolean isDirty = currentCache != null && (currentCache.isStale() || currentCache.isExpired() || fetcher.isFileBacked());
            if (isDirty) {
                this.cachedSnapshot = null;
                invalidator.invalidate();
            }
            return false;
        }
    }

    /**
     * Goes through getSnapshot, so the first call may block on the load.
     */
    final Object getValue(String name, boolean bool) {
        return getSnapshot().getFlags().get(name);
    }

    public static ObserverRegistry observerRegistry() {
        return OBSERVER_REGISTRY;
    }

    final String packageName() {
        return this.packageName;
    }

    final InvalidationNotifier invalidator() {
        return this.invalidator;
    }

    final void refresh() {
        refreshSnapshot();
    }
}
