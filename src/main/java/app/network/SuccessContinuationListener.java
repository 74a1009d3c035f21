/*
 * Chains a continuation that takes the first task's result and returns a new task. Completion
 * schedules a ContinueWithSuccessRunnable on the executor, and that runnable subscribes this
 * object to the returned task. The returned task's success, failure or cancellation is copied into
 * source. Failures and cancellation of the first task also arrive here through onFailure and
 * onCanceled.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class SuccessContinuationListener<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CancelListener, TaskCallback {
    private final Executor executor;
    private final Continuation continuation;
    private final CompletedTask source;

    @Override
    public final void onComplete(Task task) {
        ContinueWithSuccessRunnable runnable = new ContinueWithSuccessRunnable(this, task);
        executor.execute(runnable);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        source.setResult((Object) result);
    }

    @Override
    public final void onFailure(Exception e) {
        source.setException(e);
    }

    @Override
    public final void onCanceled() {
        source.cancel();
    }

    public SuccessContinuationListener(Executor executor, Continuation continuation, CompletedTask source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    final Continuation continuation(){
        return continuation;
    }
}
