/*
 * Runs on the dispatcher's executor and passes the task's result to the dispatcher's
 * SuccessListener while holding the dispatcher's lock. A null listener is skipped.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

final class SuccessRunnable implements Runnable {
    SuccessRunnable(SuccessDispatcher su,Task task) {
        this.task = task;
        dispatcher = su;
        Objects.requireNonNull(su);
    }

    @Override
    public final void run() {
        SuccessDispatcher successDispatcher = dispatcher;
        synchronized(successDispatcher.lock()) {
            if (successDispatcher.listener() != null) {
                successDispatcher.listener().onSuccess(task.getResult());
            }

        }
    }

    final Task task;

    final SuccessDispatcher dispatcher;
}
