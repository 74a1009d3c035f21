/*
 * Runs on the dispatcher's executor and passes the task's exception, through Checks.wrap, to the
 * dispatcher's FailureListener while holding the dispatcher's lock.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

final class FailureRunnable implements Runnable {
    FailureRunnable(FailureDispatcher dispatcher, Task task) {
        this.task = task;
        this.dispatcher = dispatcher;
        Objects.requireNonNull(dispatcher);
    }

    @Override
    public final void run() {
        FailureDispatcher failureDispatcher = dispatcher;
        synchronized(failureDispatcher.lock()) {
            FailureListener listener;
            // The listener is read once into a local variable, so the null check and the call use
            // the same reference.
            if ((listener = failureDispatcher.listener()) != null) {
                listener.onFailure(Checks.wrap(task.getException()));
            }

        }
    }

    final Task task;

    final FailureDispatcher dispatcher;

}
