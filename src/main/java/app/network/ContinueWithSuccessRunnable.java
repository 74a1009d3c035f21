/*
 * Runs a success continuation with the first task's result and routes the outcome into the
 * listener's source task through onSuccess, onFailure and onCanceled. Unlike ContinueWithRunnable,
 * it passes task.getResult() rather than the task itself. A CancellationException cancels source
 * instead of failing it.
 */
package app.network;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinueWithSuccessRunnable implements Runnable {


    ContinueWithSuccessRunnable(SuccessContinuationListener listener, Task task) {
        this.task = task;
        this.listener = listener;
        Objects.requireNonNull(listener);
    }

    @Override
    public final void run() {
        Task continuationTask;
        try {
            // getResult throws when the first task failed or was canceled, so those outcomes reach
            // the catch blocks below and the continuation never runs.
            continuationTask = listener.continuation().then(task.getResult());
        } catch (RuntimeExecutionException thrown) {
            // The cause of a RuntimeExecutionException is unwrapped when it is an Exception.
            // Otherwise the wrapper itself is reported.
            if (thrown.getCause() instanceof Exception) {
                Exception cause = (Exception) thrown.getCause();
                listener.onFailure(cause);
            } else {
                listener.onFailure(thrown);
            }
            return;
        } catch (CancellationException thrown) {
            listener.onCanceled();
            return;
        } catch (Exception thrown) {
            listener.onFailure(thrown);
            return;
        }

        // A null task cannot be subscribed to, so source fails with a NullPointerException.
        if (continuationTask == null) {
            listener.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            Executor executor = TaskExecutors.DIRECT_EXECUTOR;
            continuationTask.addOnSuccessListener(executor, listener);
            continuationTask.addOnFailureListener(executor, listener);
            continuationTask.addOnCanceledListener(executor, listener);
        }

    }

    final Task task;

    final SuccessContinuationListener listener;
}
