/*
 * Completion listener that copies a finished Task's outcome into a TaskFuture, whether that
 * outcome is cancellation, a result or an exception.
 */
package app.network;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class TaskForwarder implements OnCompleteListener {

  private final TaskFuture future;

  TaskForwarder(TaskFuture future) {
    this.future = future;
  }

  @Override
  public final void onComplete(Task task) {
    TaskFuture taskFuture = this.future;
    // Cancellation is checked first, and it does not interrupt, because the task has already
    // finished.
    if (task.isCanceled()) {
      taskFuture.cancel(/* mayInterruptIfRunning= */ false);
    } else if (task.isSuccessful()) {
      taskFuture.set(task.getResult());
    } else {
      Exception exception = task.getException();
      // A failed task with no exception has no outcome to forward, so this throws and leaves the
      // future incomplete.
      if (exception == null) {
        throw new IllegalStateException();
      }
      taskFuture.setException(exception);
    }
  }
}
