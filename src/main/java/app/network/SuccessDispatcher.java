/*
 * Forwards a successful task's result to a SuccessListener by scheduling a SuccessRunnable on the
 * executor. Failed and canceled completions are skipped, and so is every completion when the
 * listener, checked under the lock, is null.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class SuccessDispatcher implements TaskCallback {
    private final Object lock;

    private final Executor executor;

    private SuccessListener listener;

    @Override
    public final void onComplete(Task task) {
        if(task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) return;
            }
            executor.execute(new SuccessRunnable(this, task));
        }
    }

    public SuccessDispatcher(Executor failure, SuccessListener onSuccessListener) {
        lock = new Object();
        executor = failure;
        listener = onSuccessListener;
    }
    final Object lock(){
        return lock;
    }

    final SuccessListener listener() {
        return listener;
    }
}
