/*
 * Runs as a scheduled task that installs an EventInterceptor on the analytics service.
 */
package app.network;

import java.util.Objects;

final class SetEventInterceptorTask extends ScheduledTask {
    final EventInterceptor eventInterceptor;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    SetEventInterceptorTask(ServiceDelegate delegate, EventInterceptor eventInterceptor) {
        this.eventInterceptor = eventInterceptor;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Hands over the stored interceptor unchanged once the task runs; the service is resolved
        // from the delegate's context at that point.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).setEventInterceptor(this.eventInterceptor);
    }
}
