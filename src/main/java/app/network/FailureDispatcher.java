/*
 * Forwards a failed task, meaning one that is neither successful nor canceled, to a
 * FailureListener by scheduling a FailureRunnable on the executor. Successful and canceled
 * completions are ignored, and so is every completion when no listener is set; that check is made
 * under the lock.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class FailureDispatcher implements TaskCallback {
    private final Object lock ;

    private final Executor executor;

    private FailureListener listener;

    @Override
    public final void onComplete(Task task) {
        if(!task.isSuccessful() && !task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) return;
            }
            executor.execute(new FailureRunnable(this,task));
        }
    }

    public FailureDispatcher(Executor failure, FailureListener failureListener) {
        lock = new Object();
        executor = failure;
        listener = failureListener;
    }
    final Object lock(){
        return lock;
    }
    final FailureListener listener(){
        return listener;
    }
}
