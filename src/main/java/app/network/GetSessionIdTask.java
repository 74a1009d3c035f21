/*
 * Runs as a scheduled task that asks the analytics service for the session id. The id comes back
 * through a BundleFuture, which is completed with null when the task fails.
 */
package app.network;

import java.util.Objects;

final class GetSessionIdTask extends ScheduledTask {
    final BundleFuture callback;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    GetSessionIdTask(ServiceDelegate delegate, BundleFuture callback) {
        this.callback = callback;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Looks the service up from the delegate's context when the task runs.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).getSessionId(this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback.setResult(null);
    }
}
