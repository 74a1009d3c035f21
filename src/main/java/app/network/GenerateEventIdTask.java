/*
 * Runs as a scheduled task that asks the analytics service to generate an event id and deliver it
 * through a BundleFuture. On failure it completes that future with null.
 */
package app.network;

import java.util.Objects;

final class GenerateEventIdTask extends ScheduledTask {
    final BundleFuture callback;
    final ServiceDelegate delegate;

    /**
     * A null delegate fails with NullPointerException before the superclass constructor runs.
     */
    GenerateEventIdTask(ServiceDelegate delegate, BundleFuture callback) {
        this.callback = callback;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // The service is looked up from the delegate's context when the task runs, not when it is
        // built.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).generateEventId(this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback.setResult(null);
    }
}
