/*
 * Chains a continuation that returns a plain value. Each completion of the first task schedules a
 * TaskContinuationRunnable on the executor, which applies the continuation and settles source with
 * the returned value, the exception, or a cancellation.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class SuccessContinuationDispatcher implements TaskCallback {

    private final Executor executor;

    private final Continuation2 continuation;

    private final CompletedTask source;

    @Override
    public final void onComplete(Task task) {
        TaskContinuationRunnable runnable = new TaskContinuationRunnable(this, task);
        executor.execute(runnable);
    }

    public SuccessContinuationDispatcher(Executor failure, Continuation2 cc, CompletedTask ts) {
        executor = failure;
        continuation = cc;
        source = ts;
    }

    final Continuation2 continuation() {
        return continuation;
    }

    final CompletedTask source() {
        return source;
    }
}
