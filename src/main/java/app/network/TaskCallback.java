package app.network;

import com.google.android.gms.tasks.Task;

// Callback for a completed task
interface TaskCallback<TResult> {
    /**
     * Called with the finished task, whatever its outcome.
     */
    void onComplete(Task task);
}
