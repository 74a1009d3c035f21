/*
 * Runs as a scheduled task that asks the analytics service for the maximum user properties for one
 * origin. The result comes back through a BundleFuture, and a failed run completes the future with
 * null.
 */
package app.network;

import java.util.Objects;

final class GetMaxUserPropertiesTask extends ScheduledTask {
    final String origin;
    final BundleFuture callback;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    GetMaxUserPropertiesTask(ServiceDelegate delegate, String origin, BundleFuture callback) {
        this.origin = origin;
        this.callback = callback;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Forwards the origin exactly as given, with the service resolved from the delegate's
        // context at run time.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).getMaxUserProperties(this.origin, this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback.setResult(null);
    }
}
