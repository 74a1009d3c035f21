/*
 * A cancellation token backed by an internal task. complete() finishes that task, which is what
 * counts as a cancellation request. Each CompletionHandler registered through onCanceledRequested
 * then runs on the main thread executor.
 */
package app.network;

public final class PendingTask extends CancellationToken {
    public final void complete() {
        source.trySetResult(null);
    }


    PendingTask() {
        source = new CompletedTask<>();
    }

    private final CompletedTask source;

    @Override
    public final boolean isCancellationRequested() {
        return source.isComplete();
    }

    @Override
    public final CancellationToken onCanceledRequested(CompletionHandler completionHandler) {
        SuccessForwarder token = new SuccessForwarder(this, completionHandler);
        source.addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, token);
        return this;
    }
}
