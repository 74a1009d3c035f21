/*
 * Wraps an app-metadata reader for one app id in a value named "internal.appMetadata", creating a
 * new reader on each call.
 */
package app.network;

import java.util.concurrent.Callable;

final class MetadataCallable implements Callable {
    private final String appId;
    private final AppDataStore source;

    @Override
    public final Object call() {
        return new NamedValue("internal.appMetadata", new AppMetadataReader(this.source, this.appId));
    }

    MetadataCallable(AppDataStore store, String str) {
        this.source = store;
        this.appId = str;
    }
}
