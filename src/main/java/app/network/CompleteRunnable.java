/*
 * Runs on the dispatcher's executor and hands the completed task to the dispatcher's
 * OnCompleteListener while holding the dispatcher's lock. The call is skipped when the listener is
 * null.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

final class CompleteRunnable implements Runnable {

    CompleteRunnable(CompleteDispatcher co, Task task) {
        this.task = task;
        dispatcher = co;
        // The null check comes after the assignments, but a null dispatcher still makes the
        // constructor throw.
        Objects.requireNonNull(co);
    }

    @Override
    public final void run() {
        CompleteDispatcher completeDispatcher = dispatcher;
        synchronized(completeDispatcher.lock()) {
            if (completeDispatcher.listener() != null) {
                completeDispatcher.listener().onComplete(task);
            }

        }
    }

    final Task task;

    final CompleteDispatcher dispatcher;
}
