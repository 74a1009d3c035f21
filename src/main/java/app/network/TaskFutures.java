/*
 * Adapts a Task into a ListenableFuture by attaching a TaskForwarder that completes a TaskFuture
 * when the task finishes.
 */
package app.network;

import com.google.android.gms.tasks.Task;

public final class TaskFutures {

  public static ListenableFuture toFuture(Task task, PlaceSource source) {
    TaskFuture taskFuture = new TaskFuture(task, null);
    // The future is returned at once, and its outcome arrives when the listener runs.
    task.addOnCompleteListener(TaskExecutors.directExecutor(), new TaskForwarder(taskFuture));
    return taskFuture;
  }
}
