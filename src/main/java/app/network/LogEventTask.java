/*
 * Task that logs one event to the delegate's service with a wall-clock time and an
 * elapsed-realtime time. The caller can give either as a boxed Long, and null falls back to the
 * reading ScheduledTask took at construction.
 */
package app.network;

import android.os.Bundle;

import java.util.Objects;

final class LogEventTask extends ScheduledTask {
    final String origin;
    final String name;
    final Bundle params;
    final boolean persistent;
    final boolean realtime;
    final Long explicitTimestamp;
    final Long explicitElapsedTimestamp;

    final ServiceDelegate delegate;

    LogEventTask(ServiceDelegate delegate, Long explicitTimestamp, Long explicitElapsedTimestamp, String origin, String name, Bundle params, boolean persistent, boolean realtime) {
        super(delegate, true);
        this.explicitTimestamp = explicitTimestamp;
        this.explicitElapsedTimestamp = explicitElapsedTimestamp;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.persistent = persistent;
        this.realtime = realtime;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    final void execute() {
        // Example: with no explicit timestamp and a construction reading of 5000, 5000 is sent. An
        // explicit 4200 is sent as 4200, however late execute runs. Unboxing happens only after
        // the null check.
        long timestamp = this.explicitTimestamp == null ? this.timestamp : this.explicitTimestamp;
        // An explicit elapsed timestamp the caller supplied wins over the one read at construction.
        long elapsed;
        if (this.explicitElapsedTimestamp == null) {
            elapsed = this.elapsedTimestamp;
        } else {
            elapsed = this.explicitElapsedTimestamp;
        }
        Checks.checkNotNull(this.delegate.getService())
                .logEventWithElapsedTime(this.origin, this.name, this.params, this.persistent, this.realtime, timestamp, elapsed);
    }
}
