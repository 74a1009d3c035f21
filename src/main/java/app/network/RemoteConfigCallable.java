/*
 * Each call builds a fresh module named "internal.remoteConfig" that reads one namespace's values
 * from the store.
 */
package app.network;

import java.util.concurrent.Callable;

final class RemoteConfigCallable implements Callable {
    private final RemoteConfigStore source;
    private final String namespace;

    @Override
    public final Object call() {
        // A null source fails here, not in the constructor, because only RemoteConfigValues checks
        // it.
        return new ApiModule("internal.remoteConfig", new RemoteConfigValues(this.source, this.namespace));
    }

    RemoteConfigCallable(RemoteConfigStore source, String namespace) {
        this.source = source;
        this.namespace = namespace;
    }
}
