/*
 * Runs as a scheduled task that sets the analytics session timeout to the given number of
 * milliseconds.
 */
package app.network;

import java.util.Objects;

final class SetSessionTimeoutTask extends ScheduledTask {
    final long millis;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    SetSessionTimeoutTask(ServiceDelegate delegate, long millis) {
        this.millis = millis;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // The millis value goes through unchanged; there is no range check here.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).setSessionTimeoutDuration(this.millis);
    }
}
