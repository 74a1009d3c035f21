/*
 * Runs as a scheduled task that sets the analytics service's default event parameters from a
 * Bundle.
 */
package app.network;

import android.os.Bundle;

import java.util.Objects;

final class SetDefaultEventParametersTask extends ScheduledTask {
    final Bundle bundle;
    final ServiceDelegate delegate;

    /**
     * Keeps the caller's Bundle reference, so changes made to it before execution are seen; a null
     * delegate is rejected.
     */
    SetDefaultEventParametersTask(ServiceDelegate delegate, Bundle bundle) {
        this.bundle = bundle;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Resolves the service from the delegate's context at run time.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).setDefaultEventParameters(this.bundle);
    }
}
