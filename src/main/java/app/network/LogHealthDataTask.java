/*
 * Runs as a scheduled task that passes an event name and a payload to the analytics service's
 * health-data logging. The payload is wrapped with ObjectWrapper before it is sent.
 */
package app.network;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

final class LogHealthDataTask extends ScheduledTask {
    final String eventName;
    final Object payload;
    final ServiceDelegate delegate;

    /**
     * Unlike the other tasks here, passes false to the superclass constructor; a null delegate
     * still fails first with NullPointerException.
     */
    LogHealthDataTask(ServiceDelegate delegate, boolean flag, int level, String eventName, Object payload, Object second, Object third) {
        this.eventName = eventName;
        this.payload = payload;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, false);
    }

    @Override
    final void execute() {
        AnalyticsService service = AnalyticsServiceProvider.getInstance(this.delegate.getContext());
        Object value = this.payload;
        // The first argument is always 5 and the two trailing object slots are wrapped null, so
        // only eventName and payload vary per call.
        service.logHealthData(5, this.eventName, ObjectWrapper.wrap(value), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
