/*
 * Chains a continuation that returns a task. When the first task completes, onComplete schedules a
 * ContinueWithRunnable on the executor; that runnable calls the continuation and subscribes this
 * object to the task it returns. The returned task's success, failure or cancellation is then
 * copied into source, the task given to the caller, through the three listener methods.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ContinueWithListener<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CancelListener, TaskCallback {
    private final Executor executor;
    private final Continuation2 continuation;
    private final CompletedTask source;

    @Override
    public final void onComplete(Task task) {
        ContinueWithRunnable runnable = new ContinueWithRunnable(this, task);
        executor.execute(runnable);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // The continuation's result completes source.
        source.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        source.setException(e);
    }

    @Override
    public final void onCanceled() {
        source.cancel();
    }

    public ContinueWithListener(Executor failure, Continuation2 cc, CompletedTask ts) {
        executor = failure;
        continuation = cc;
        source = ts;
    }

    final Continuation2 continuation(){
        return continuation;
    }
    final CompletedTask source(){
        return source;
    }
}
