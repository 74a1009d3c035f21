/*
 * Runs as a scheduled task that resets analytics data. The service call it picks depends on
 * whether the delegate reports a connection.
 */
package app.network;

import java.util.Objects;

final class ResetAnalyticsDataTask extends ScheduledTask {
    final ServiceDelegate delegate;

    ResetAnalyticsDataTask(ServiceDelegate delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        ServiceDelegate delegate = this.delegate;
        // When connected, both the timestamp and elapsedRealtime are sent; otherwise only the
        // timestamp is passed.
        if (delegate.isConnected()) {
            AnalyticsServiceProvider.getInstance(delegate.getContext()).resetAnalyticsDataWithElapsedTime(this.timestamp, this.elapsedRealtime);
        }
        else {
            AnalyticsServiceProvider.getInstance(delegate.getContext()).resetAnalyticsData(this.timestamp);
        }
    }
}
