/*
 * Forwards every completion of a task, whatever its outcome, to an OnCompleteListener. It does
 * this by scheduling a CompleteRunnable on the given executor after a check, made under the lock,
 * that a listener is set.
 */
package app.network;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class CompleteDispatcher implements TaskCallback {
    private final Object lock ;

    private final Executor executor;

    private OnCompleteListener listener;

    @Override
    public final void onComplete(final Task task) {
        synchronized (this.lock ){
            if(listener == null)return;
        }
        executor.execute(new CompleteRunnable(this,task));
    }

    /**
     * failure is the executor the listener runs on, and cancelListener is the OnCompleteListener
     * that gets notified.
     */
    public CompleteDispatcher(Executor failure, OnCompleteListener cancelListener) {
        lock = new Object();
        executor = failure;
        listener = cancelListener;
    }

    final Object lock(){
        return lock;
    }
    final OnCompleteListener listener(){
        return listener;
    }
}
