/*
 * Runs as a scheduled task that asks the analytics service for user properties, filtered by origin
 * and name. A flag says whether internal properties are included. The result is delivered through
 * a BundleFuture, and a failed run completes it with null.
 */
package app.network;

import java.util.Objects;

final class GetUserPropertiesTask extends ScheduledTask {
    final String origin;
    final String name;
    final boolean includeInternal;
    final BundleFuture callback;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    GetUserPropertiesTask(ServiceDelegate delegate, String origin, String name, boolean includeInternal, BundleFuture callback) {
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.callback = callback;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Passes origin, name and includeInternal through unchanged, with the service resolved
        // from the delegate's context when the task runs.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback.setResult(null);
    }
}
