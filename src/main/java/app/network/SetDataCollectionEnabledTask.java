/*
 * Runs as a scheduled task that turns analytics data collection on or off according to the flag
 * given at construction.
 */
package app.network;

import java.util.Objects;

final class SetDataCollectionEnabledTask extends ScheduledTask {
    final boolean enabled;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    SetDataCollectionEnabledTask(ServiceDelegate delegate, boolean enabled) {
        this.enabled = enabled;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // The service is resolved from the delegate's context at run time.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).setDataCollectionEnabled(this.enabled);
    }
}
