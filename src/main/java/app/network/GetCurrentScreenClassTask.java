/*
 * Runs as a scheduled task that asks the analytics service for the current screen class. The
 * result is delivered through a BundleFuture, and a failed run completes the future with null.
 */
package app.network;

import java.util.Objects;

final class GetCurrentScreenClassTask extends ScheduledTask {
    final BundleFuture callback;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    GetCurrentScreenClassTask(ServiceDelegate delegate, BundleFuture callback) {
        this.callback = callback;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Resolves the service from the delegate's context at execution time.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).getCurrentScreenClass(this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback.setResult(null);
    }
}
