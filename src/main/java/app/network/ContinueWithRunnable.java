/*
 * Runs the continuation on the first task and sends any failure from it into the listener's source
 * task. When the continuation returns a task, the listener is attached to all three of that task's
 * outcomes, so its result reaches source.
 */
package app.network;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.Executor;

final class ContinueWithRunnable implements Runnable {


    ContinueWithRunnable(ContinueWithListener listener, Task task) {
        this.task = task;
        Objects.requireNonNull(listener);
        this.listener = listener;
    }

    @Override
    public final void run() {
        Task continuationTask;
        try {
            continuationTask = (Task) listener.continuation().then(task);
        } catch (RuntimeExecutionException thrown) {
            if (thrown.getCause() instanceof Exception) {
                Exception cause = (Exception) thrown.getCause();
                listener.source().setException(cause);
            } else {
                listener.source().setException(thrown);
            }

            return;
        } catch (Exception thrown) {
            listener.source().setException(thrown);
            return;
        }


        // A null task cannot be subscribed to, so source is failed with a NullPointerException
        // through listener.onFailure.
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

    final ContinueWithListener listener;
}
