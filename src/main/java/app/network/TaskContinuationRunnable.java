/*
 * Applies the dispatcher's continuation to the completed task and settles the dispatcher's source
 * task with the outcome. Source is canceled if the first task was canceled, failed if the
 * continuation threw, and otherwise set to the returned value, which may be null.
 */
package app.network;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

final class TaskContinuationRunnable implements Runnable {

    TaskContinuationRunnable(SuccessContinuationDispatcher sc, Task task) {
        this.task = task;
        dispatcher = sc;
        Objects.requireNonNull(sc);

    }


    @Override
    public final void run() {
        if (task.isCanceled()) {
            dispatcher.source().cancel();
        } else {
            Object result;
            try {
                result = dispatcher.continuation().then(task);
            } catch (RuntimeExecutionException thrown) {
                RuntimeExecutionException e = thrown;
                if (e.getCause() instanceof Exception) {
                    Exception cause = (Exception) e.getCause();
                    dispatcher.source().setException(cause);
                } else {
                    dispatcher.source().setException(e);
                }

                return;
            } catch (Exception thrown) {
                Exception e = thrown;
                dispatcher.source().setException(e);
                return;
            }

            dispatcher.source().setResult(result);
        }

    }

    final Task task;

    final SuccessContinuationDispatcher dispatcher;
}
