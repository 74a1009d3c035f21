/*
 * Builds threads with Executors.defaultThreadFactory, then gives every thread the same fixed name.
 */
package app.network;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;

    NamedThreadFactory(ServiceDelegate service) {
        Objects.requireNonNull(service);
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Group, priority and daemon status come from the default factory; only the name is
        // overridden.
        Thread thread = this.delegate.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
