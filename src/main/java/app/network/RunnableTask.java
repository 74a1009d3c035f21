/*
 * Wraps a Runnable as a RunnableBase, so UploadBatchesTask can hand it to the service.
 */
package app.network;

import java.util.Objects;

final class RunnableTask extends RunnableBase {
    final Runnable runnable;

    /**
     * The task argument must be non-null.
     */
    RunnableTask(UploadBatchesTask task, Runnable runnable) {
        this.runnable = runnable;
        Objects.requireNonNull(task);
        super();
    }

    @Override
    public final void run() {
        // Runs the wrapped runnable on the calling thread.
        this.runnable.run();
    }
}
