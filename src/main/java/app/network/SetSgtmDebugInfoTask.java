/*
 * Runs as a scheduled task that passes an Intent to the analytics service's setSgtmDebugInfo.
 */
package app.network;

import android.content.Intent;

import java.util.Objects;

final class SetSgtmDebugInfoTask extends ScheduledTask {
    final Intent intent;
    final ServiceDelegate delegate;

    /**
     * Keeps the caller's Intent reference; a null delegate is rejected before the superclass
     * constructor runs.
     */
    SetSgtmDebugInfoTask(ServiceDelegate delegate, Intent intent) {
        this.intent = intent;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Resolves the service from the delegate's context at run time.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).setSgtmDebugInfo(this.intent);
    }
}
