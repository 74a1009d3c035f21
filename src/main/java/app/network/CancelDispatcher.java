/*
 * Passes a canceled task on to a CancelListener by scheduling a CancelRunnable on the given
 * executor. Completions that are not cancellations are ignored. The lock guards the listener,
 * which is checked here under the lock and checked again in the runnable before it is called.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class CancelDispatcher implements TaskCallback {
    private final Object lock;

    private final Executor executor;

    private CancelListener listener;

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            Object monitor = lock;
            synchronized(monitor) {
                // When no listener is set, nothing is scheduled on the executor.
                if (listener == null) {
                    return;
                }
            }

            Executor cancelExecutor = executor;
            CancelRunnable runnable = new CancelRunnable(this);
            cancelExecutor.execute(runnable);
        }

    }

    public CancelDispatcher(Executor failure, CancelListener cancelListener) {
        lock = new Object();
        executor = failure;
        listener = cancelListener;
    }

    final Object lock(){
        return lock;
    }
    final CancelListener listener(){
        return listener;
    }
}
