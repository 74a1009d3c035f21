/*
 * Task that asks the delegate's service to unregister one listener adapter. When the delegate is
 * disabled, ScheduledTask skips it, and any exception is reported rather than thrown.
 */
package app.network;

import java.util.Objects;

final class UnregisterListenerTask extends ScheduledTask {
    final EventListenerAdapter listener;

    final ServiceDelegate delegate;

    UnregisterListenerTask(ServiceDelegate delegate, EventListenerAdapter listener) {
        super(delegate, true);
        this.listener = listener;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    final void execute() {
        Checks.checkNotNull(this.delegate.getService())
                .unregisterOnMeasurementEventListener(this.listener);
    }
}
