/*
 * Builds a fresh DataValue around the store's data each time it is called.
 */
package app.network;

import java.util.concurrent.Callable;

final class ConfigCallable implements Callable {
    private final AppDataStore source;

    @Override
    public final Object call() {
        return new DataValue(this.source.data);
    }

    ConfigCallable(AppDataStore store) {
        this.source = store;
    }
}
