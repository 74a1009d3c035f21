/*
 * Runs as a scheduled task that registers an EventListenerAdapter with the analytics service, so
 * listener events reach the wrapped EventListener.
 */
package app.network;

import java.util.Objects;

final class RegisterMeasurementListenerTask extends ScheduledTask {
    final EventListenerAdapter eventListener;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    RegisterMeasurementListenerTask(ServiceDelegate delegate, EventListenerAdapter eventListener) {
        this.eventListener = eventListener;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Registers the adapter itself; the service resolves from the delegate's context at run
        // time.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).registerOnMeasurementEventListener(this.eventListener);
    }
}
