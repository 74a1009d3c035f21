/*
 * Collects a mapper and a cache switch, then wraps them in a ContextualValue handed to a new
 * FlagStoreProvider. enableCache affects only build calls made after it.
 */
package app.network;

public final class FlagStoreBuilder {
    private boolean cacheEnabled = false;
    private final bwf mapper;
    private final bxv optional = bxv.onConnectionFailed();

    public FlagStoreBuilder(bwf bwf) {
        this.mapper = bwf;
    }

    public final FlagStoreFactory build() {
        return new FlagStoreProvider(new ContextualValue(mapper, false, false, cacheEnabled, false, optional), (byte[]) null);
    }

    public final FlagStoreBuilder enableCache() {
        cacheEnabled = true;
        return this;
    }
}
