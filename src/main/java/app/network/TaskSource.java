package app.network;

import com.google.android.gms.tasks.Task;

/**
 * Owns a {@link Task} and completes it with a result or an exception.
 */
public class TaskSource<TResult> {
    public final Task<TResult> getTask() {
        return source;
    }

    /**
     * Completes the task with the provided {@code result}.
     *
     * @param result The result to use for the task. The success listeners for the task will
     *               receive this result.
     */
    public final void setResult(TResult result) {
        source.setResult(result);
    }

    /**
     * Fails the task with the provided {@code exception}.
     *
     * @param exception The exception to use for the task. The failure listeners for the task
     *                  will receive this result.
     */
    public final void setException(Exception exception) {
        source.setException(exception);
    }

    /**
     * Tries to complete the task with the provided {@code result}.
     *
     * @param result The result to use for the task. The success listeners for the task will
     *               receive this result.
     *
     * @return whether the task took this result
     */
    public final boolean trySetResult(TResult result) {
        return source.trySetResult(result);
    }

    /**
     * Tries to fail the task with the provided {@code exception}.
     *
     * @param exception The exception to use for the task. The failure listeners for the task will
     *                  receive this result.
     *
     * @return whether the task took this exception
     */
    public final boolean trySetException(Exception exception) {
        return source.trySetException(exception);
    }


    /**
     * Backing task; getTask() exposes this same object.
     */
    public final CompletedTask<TResult> source;

    /**
     * Creates a new {@link TaskSource} whose {@link Task} is canceled when the given
     * token requests cancellation.
     *
     * @param token the token whose cancellation cancels the task.
     */
    public TaskSource(CancellationToken token){
        source = new CompletedTask<>();
        token.onCanceledRequested(new TaskSourceCallback(this));
    }

    /**
     * Creates a source with no cancellation link.
     */
    public TaskSource(){
        source = new CompletedTask<>();
    }

    final CompletedTask getSource() {
        return source;
    }
}
