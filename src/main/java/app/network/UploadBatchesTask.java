/*
 * Runs as a scheduled task that asks the analytics service to retrieve and upload batches. It
 * wraps the caller's Runnable in a RunnableTask for that call.
 */
package app.network;

import java.util.Objects;

final class UploadBatchesTask extends ScheduledTask {
    final Runnable runnable;
    final ServiceDelegate delegate;

    /**
     * Rejects a null delegate before the superclass constructor runs.
     */
    UploadBatchesTask(ServiceDelegate delegate, Runnable runnable) {
        this.runnable = runnable;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        // Builds a fresh RunnableTask around the stored runnable on each execution.
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).retrieveAndUploadBatches(new RunnableTask(this, this.runnable));
    }
}
