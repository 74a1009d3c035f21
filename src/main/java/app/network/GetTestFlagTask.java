/*
 * Runs as a scheduled task that asks the analytics service for one test flag, selected by index.
 * The value arrives on a BundleFuture, which gets null on failure.
 */
package app.network;

import java.util.Objects;

final class GetTestFlagTask extends ScheduledTask {
    final BundleFuture callback;
    final int index;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    GetTestFlagTask(ServiceDelegate delegate, BundleFuture callback, int index) {
        this.callback = callback;
        this.index = index;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // The index is forwarded unchanged; the service is resolved from the delegate's context at
        // run time.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).getTestFlag(this.callback, this.index);
    }

    @Override
    protected final void onFailure() {
        this.callback.setResult(null);
    }
}
